/*
 * Pins the values of eight DrawableIds constants and checks that no two public fields of
 * DrawableIds share a value.
 */
package app.res.drawable;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class DrawableIdsTest {

    @Test
    public void idsKeepTheirValuesAndStayDistinct() throws IllegalAccessException {
        assertEquals(2131230879, DrawableIds.checked);
        assertEquals(2131230735, DrawableIds.abc_ab_share_pack_mtrl_alpha);
        assertEquals(2131230813, DrawableIds.abc_vector_test);
        assertEquals(2131230996, DrawableIds.tooltip_frame_dark);
        assertEquals(2131230940, DrawableIds.ic_show_passcode);
        assertEquals(2131230928, DrawableIds.ic_hide_passcode);
        assertEquals(2131230922, DrawableIds.ic_checkbox_unselected);
        assertEquals(2131230921, DrawableIds.ic_checkbox_selected);

        Set<Integer> values = new HashSet<>();
        // getFields lists public fields only, inherited ones included; getInt(null) reads each as
        // a static int.
        Field[] fields = DrawableIds.class.getFields();
        for (Field field : fields) {
            values.add(field.getInt(null));
        }
        // A duplicate value collapses in the set, making its size smaller than the field count.
        assertEquals(fields.length, values.size());
    }
}
