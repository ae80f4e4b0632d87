/*
 * Checks that b.a.DrawableIds fields work both as int values and as switch case labels, which only
 * compile-time constants allow.
 */
package b.a;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * <p>A caller reads ids of b.a.DrawableIds by field name.</p>
 */
public class DrawableIdsTest {

    @Test
    public void readsIdsByNameInExpressionsAndCaseLabels() {
        assertEquals(2131165273, DrawableIds.abc_vector_test);
        // The lookup uses a literal id, so it also checks that tooltip_frame_light holds exactly
        // that value.
        assertEquals("tooltip_frame_light", name(2131165410));
        assertEquals("abc_vector_test", name(DrawableIds.abc_vector_test));
    }

    /**
     * Compiles only while the fields it names stay distinct constants.
     */
    private static String name(int id) {
        switch (id) {
            case DrawableIds.abc_vector_test:
                return "abc_vector_test";
            case DrawableIds.tooltip_frame_dark:
                return "tooltip_frame_dark";
            case DrawableIds.tooltip_frame_light:
                return "tooltip_frame_light";
            default:
                // An id matching none of the three fields gives null.
                return null;
        }
    }
}
