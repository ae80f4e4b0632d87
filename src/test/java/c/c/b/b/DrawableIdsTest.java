/*
 * Reflects over the declared fields of c.c.b.b.DrawableIds and b.a.DrawableIds. ids gathers a
 * class's fields into a name-sorted map that the rule tests walk: b.a values must reappear here,
 * values must strictly rise in name order, and the leading names must climb by one.
 */
package c.c.b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.junit.Test;

/**
 * <p>A caller reads ids of c.c.b.b.DrawableIds by field name, and both classes keep the rules their
 * comments state. The rules are checked over every field, so a changed or added field is caught.</p>
 */
public class DrawableIdsTest {

    @Test
    public void readsIdsByNameInExpressionsAndCaseLabels() {
        assertEquals(2131165275, DrawableIds.avd_show_password);
        assertEquals(2131165385, DrawableIds.notification_bg);
        // The same name must hold the same value in both classes.
        assertEquals(b.a.DrawableIds.notification_bg, DrawableIds.notification_bg);
        assertEquals("avd_show_password", name(2131165275));
        assertEquals("notification_bg", name(b.a.DrawableIds.notification_bg));
    }

    @Test
    public void everyFieldIsAPublicStaticFinalInt() {
        int wanted = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;
        for (Class<?> type : new Class<?>[] {b.a.DrawableIds.class, DrawableIds.class}) {
            for (Field field : type.getDeclaredFields()) {
                String where = type.getName() + "." + field.getName();
                assertEquals(where, int.class, field.getType());
                // Private and protected are in the mask, so any access other than public fails;
                // bits outside the mask, such as transient or volatile, are ignored.
                assertEquals(where, wanted, field.getModifiers() & (wanted | Modifier.PRIVATE | Modifier.PROTECTED));
            }
        }
    }

    @Test
    public void everyNameOfTheOtherClassHasTheSameValueHere() throws IllegalAccessException {
        SortedMap<String, Integer> here = ids(DrawableIds.class);
        for (Map.Entry<String, Integer> id : ids(b.a.DrawableIds.class).entrySet()) {
            // A b.a name missing here gives null and fails; names found only here are never
            // checked.
            assertEquals(id.getKey(), id.getValue(), here.get(id.getKey()));
        }
    }

    @Test
    public void valuesAreDistinctAndRiseInNameOrder() throws IllegalAccessException {
        for (Class<?> type : new Class<?>[] {b.a.DrawableIds.class, DrawableIds.class}) {
            int previous = Integer.MIN_VALUE;
            for (Map.Entry<String, Integer> id : ids(type).entrySet()) {
                // The comparison is strict, so a repeated value fails, as would a first value of
                // Integer.MIN_VALUE.
                assertTrue(type.getName() + "." + id.getKey(), id.getValue() > previous);
                previous = id.getValue();
            }
        }
    }

    @Test
    public void abcRunClimbsByOneAndContinuesHereThroughAvdShowPassword() throws IllegalAccessException {
        // headMap excludes its key, so the appended NUL keeps the named field and every name
        // sorting before it while dropping longer names; 2131165190 to 2131165273 spans 84 names,
        // and 2131165275 gives 86.
        assertClimbsByOne(ids(b.a.DrawableIds.class).headMap("abc_vector_test\0"), 2131165190, 2131165273);
        assertClimbsByOne(ids(DrawableIds.class).headMap("avd_show_password\0"), 2131165190, 2131165275);
    }

    /**
     * Every field's value by its name, in name order.
     */
    private static SortedMap<String, Integer> ids(Class<?> type) throws IllegalAccessException {
        SortedMap<String, Integer> ids = new TreeMap<>();
        for (Field field : type.getDeclaredFields()) {
            ids.put(field.getName(), field.getInt(null));
        }
        return ids;
    }

    private static void assertClimbsByOne(SortedMap<String, Integer> run, int first, int last) {
        int expected = first;
        for (Map.Entry<String, Integer> id : run.entrySet()) {
            // The cast lets both values widen to long, which picks the numeric overload; expected
            // moves up by one after each comparison.
            assertEquals(id.getKey(), expected++, (int) id.getValue());
        }
        // A run that is empty or ends early leaves expected short of last + 1, so this check
        // fails.
        assertEquals(last + 1, expected);
    }

    /**
     * Compiles only while the fields it names stay distinct constants.
     */
    private static String name(int id) {
        switch (id) {
            case DrawableIds.avd_hide_password:
                return "avd_hide_password";
            case DrawableIds.avd_show_password:
                return "avd_show_password";
            case DrawableIds.notification_bg:
                return "notification_bg";
            // Any other id gives null.
            default:
                return null;
        }
    }
}
