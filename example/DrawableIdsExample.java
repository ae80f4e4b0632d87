/**
 * <p>Prints the id that b.a.DrawableIds and the id that c.c.b.b.DrawableIds give each drawable
 * named on the command line, or says which class has no such drawable.</p>
 */
public final class DrawableIdsExample {

    public static void main(String[] args) throws IllegalAccessException {
        for (String name : args) {
            System.out.println(name + ": " + id(b.a.DrawableIds.class, name) + ", "
                    + id(c.c.b.b.DrawableIds.class, name));
        }
    }

    /**
     * Reads the named field of the class itself, so the id printed is the one the class holds.
     */
    private static String id(Class<?> ids, String name) throws IllegalAccessException {
        try {
            // getField finds only public fields, so a non-public name also ends in the catch; the
            // null receiver serves only because the field is static.
            return ids.getName() + " " + ids.getField(name).getInt(null);
        } catch (NoSuchFieldException e) {
            return ids.getName() + " has no such drawable";
        }
    }
}
