/*
 * Checks dimen by reflection and through a switch: it must declare 326 public static final int
 * fields, and their values, sorted by field name, must be distinct and rise by one except across
 * two gaps. The switch test and the gap test hard-code the same boundary values, so both must be
 * updated together if the constants are renumbered.
 */
package b.d.b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/**
 * Checks the job callers use dimen for, and the rules its class comment states, which they rely on.
 */
public class dimenTest {
	/**
	 * A caller's switch over dimen constants: the first, the last, and the names on each side of
	 * both gaps.
	 */
	private static String nameOf(int id) {
		// Case labels must be compile-time constants, so this compiles only while these fields
		// stay constant ints with six different values.
		switch (id) {
		case dimen.abc_action_bar_content_inset_material:
			return "abc_action_bar_content_inset_material";
		case dimen.appcompat_dialog_background_inset:
			return "appcompat_dialog_background_inset";
		case dimen.cardview_compat_inset_shadow:
			return "cardview_compat_inset_shadow";
		case dimen.notification_top_pad_large_text:
			return "notification_top_pad_large_text";
		case dimen.test_mtrl_calendar_day_cornerSize:
			return "test_mtrl_calendar_day_cornerSize";
		case dimen.tooltip_y_offset_touch:
			return "tooltip_y_offset_touch";
		default:
			return null;
		}
	}

	@Test
	public void switchOverDimenMapsIdsToNamesAndGapIdsToNone() {
		assertEquals("abc_action_bar_content_inset_material", nameOf(2131165188));
		assertEquals("appcompat_dialog_background_inset", nameOf(2131165267));
		assertEquals("cardview_compat_inset_shadow", nameOf(2131165270));
		assertEquals("notification_top_pad_large_text", nameOf(2131165506));
		assertEquals("test_mtrl_calendar_day_cornerSize", nameOf(2131165509));
		assertEquals("tooltip_y_offset_touch", nameOf(2131165517));
		assertNull(nameOf(2131165268));
		assertNull(nameOf(2131165507));
	}

	@Test
	public void declaresExactly326PublicStaticFinalInts() {
		// Only fields that dimen itself declares are counted, not inherited ones.
		Field[] fields = dimen.class.getDeclaredFields();
		assertEquals(326, fields.length);
		for (Field field : fields) {
			int modifiers = field.getModifiers();
			assertTrue(field.getName(), Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
					&& Modifier.isFinal(modifiers) && field.getType() == int.class);
		}
	}

	@Test
	public void valuesAreDistinctAndRiseByOneInNameOrderButForTheTwoGaps()
			throws IllegalAccessException {
		Field[] fields = dimen.class.getDeclaredFields();
		// Reflection returns fields in no guaranteed order, so sorting by name gives a fixed order
		// in which neighbours can be compared.
		Arrays.sort(fields, Comparator.comparing(Field::getName));
		Set<Integer> values = new HashSet<>();
		List<String> steps = new ArrayList<>();
		for (int i = 0; i < fields.length; i++) {
			int value = fields[i].getInt(null);
			values.add(value);
			// At i == 0 previous is 0 but never used, because the check below needs i > 0.
			int previous = i == 0 ? 0 : fields[i - 1].getInt(null);
			// For example, 2131165267 followed by 2131165270 is a step of 3 and is recorded, so
			// 2131165268 belongs to no constant, as the switch test asserts.
			if (i > 0 && value - previous != 1) {
				steps.add(fields[i - 1].getName() + " " + previous + " -> " + fields[i].getName() + " "
						+ value);
			}
		}
		// The set drops repeats, so equal sizes mean no two constants share a value.
		assertEquals(fields.length, values.size());
		assertEquals(Arrays.asList(
				"appcompat_dialog_background_inset 2131165267 -> cardview_compat_inset_shadow 2131165270",
				"notification_top_pad_large_text 2131165506 -> test_mtrl_calendar_day_cornerSize 2131165509"),
				steps);
	}
}
