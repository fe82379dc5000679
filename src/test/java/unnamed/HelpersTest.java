/*
 * Tests three helpers that need no views: colour interpolation in ArgbEvaluatorBase, grouping in
 * NestedMapBuilder and resetting StaggeredGridAnchorState. Each test builds its own objects, so
 * the tests share no state.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Map;

import org.junit.Test;

public class HelpersTest {
    @Test
    public void interpolateColorBlendsChannelsInLinearSpaceAndAlphaPlainly() {
        // Fractions 0 and 1 must return the start and end colours exactly, alpha included.
        assertEquals(0x80102030, (int) ArgbEvaluatorBase.interpolateColor(0f, 0x80102030, 0xff406080));
        assertEquals(0xff406080, (int) ArgbEvaluatorBase.interpolateColor(1f, 0x80102030, 0xff406080));
        // Black to white at one half: (0.5 ^ (1 / 2.2)) * 255 rounds to 186; alpha 0 to 255 gives 128.
        assertEquals(0x80bababa, (int) ArgbEvaluatorBase.interpolateColor(0.5f, 0x00000000, 0xffffffff));
        // A null colour throws NullPointerException.
        assertThrows(NullPointerException.class, () -> ArgbEvaluatorBase.interpolateColor(0.5f, null, 0));
    }

    @Test
    public void nestedMapBuilderGroupsByTheSecondArgumentIntoCopies() {
        // put takes the inner key first and the group key second; putting key a twice into outer
        // keeps the last value, 3.
        NestedMapBuilder builder = new NestedMapBuilder();
        builder.put("a", "outer", "1");
        builder.put("b", "outer", "2");
        builder.put("a", "outer", "3");
        builder.put("a", "other", "4");
        NestedMap built = builder.build();
        assertEquals(Map.of("a", "3", "b", "2"), built.groups.get("outer"));
        assertEquals(Map.of("a", "4"), built.groups.get("other"));

        // build hands out copies: a later put does not reach the built map, and both the outer map
        // and each group reject changes.
        builder.put("c", "outer", "5");
        assertFalse(((Map) built.groups.get("outer")).containsKey("c"));
        assertThrows(UnsupportedOperationException.class, () -> built.groups.put("x", Map.of()));
        assertThrows(UnsupportedOperationException.class, () -> ((Map) built.groups.get("outer")).put("d", "6"));
    }

    @Test
    public void anchorStateResetClearsEveryField() {
        // reset sets position -1 and offset Integer.MIN_VALUE, clears the three flags and fills
        // spanIndexes with -1, keeping its length of 3; a null array stays null.
        StaggeredGridAnchorState state = new StaggeredGridAnchorState();
        state.anchorPosition = 4;
        state.anchorOffset = 9;
        state.hasAnchor = true;
        state.isFullSpan = true;
        state.isValid = true;
        state.spanIndexes = new int[]{1, 2, 3};
        state.reset();
        assertEquals(-1, state.anchorPosition);
        assertEquals(Integer.MIN_VALUE, state.anchorOffset);
        assertFalse(state.hasAnchor || state.isFullSpan || state.isValid);
        assertArrayEquals(new int[]{-1, -1, -1}, state.spanIndexes);

        state.spanIndexes = null;
        state.reset();
        assertNull(state.spanIndexes);
    }
}
