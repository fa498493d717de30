/*
 * Exercises SimpleDocumentList through its public API: writing until sealed, finding root tags,
 * moving the shared cursor and walking the manipulator from both ends. Most tests use a six-model
 * sealed fixture, so every expected index refers to its fixed layout. The static helpers wrap a
 * bare element name in a start tag, end tag or characters model, with empty strings for the other
 * two element arguments.
 */
package org.valrorex.impl.core.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.lixm.core.list.XMLCursor;
import org.lixm.core.model.AbstractModel;
import org.lixm.optional.v15.atattch.XMLManipulator;
import org.valrorex.impl.core.model.DynamicCharactersModelImpl;
import org.valrorex.impl.core.model.DynamicElementModelImpl;
import org.valrorex.impl.core.model.DynamicEndTagModelImpl;
import org.valrorex.impl.core.model.DynamicStartTagModelImpl;

public class SimpleDocumentListTest {

    private static AbstractModel start(String name) {
        return new DynamicStartTagModelImpl(new DynamicElementModelImpl(name, "", ""));
    }

    private static AbstractModel end(String name) {
        return new DynamicEndTagModelImpl(new DynamicElementModelImpl(name, "", ""));
    }

    private static AbstractModel text(String text) {
        return new DynamicCharactersModelImpl(text);
    }

    /** x, a, b, y, /b, /a: sealed, as a list built from an array is. */
    private static SimpleDocumentList sample() {
        // Index layout used by the tests: 0 text x, 1 start a, 2 start b, 3 text y, 4 end b, 5 end
        // a.
        return new SimpleDocumentList(new AbstractModel[] {text("x"), start("a"), start("b"), text("y"), end("b"), end("a")});
    }

    @Test
    public void takesWritesUntilSealed() {
        SimpleDocumentList list = new SimpleDocumentList(4);
        AbstractModel a = start("a");
        AbstractModel b = end("a");
        assertTrue(list.add(a));
        // addAll appends in order, giving start a, text x, end a.
        assertTrue(list.addAll(Arrays.asList(text("x"), b)));
        // set takes the model first and the index second. It replaces text x with text y at index
        // 1, and the size stays at 3.
        list.set(text("y"), 1);
        assertEquals("y", list.get(1).toString());
        assertTrue(list.contains(b));
        // retainAll drops text y, which is in neither list, leaving start a and end a. It returns
        // true because the list changed.
        assertTrue(list.retainAll(Arrays.asList(a, b)));
        assertEquals(2, list.size());
        // Null is rejected before any seal check, here on a list that is still unsealed.
        assertThrows(NullPointerException.class, () -> list.add(null));
        assertThrows(NullPointerException.class, () -> list.set(null, 0));
        // remove and removeAll throw even while the list is writable, unlike retainAll.
        assertThrows(UnsupportedOperationException.class, () -> list.remove(a));
        assertThrows(UnsupportedOperationException.class, () -> list.removeAll(Arrays.asList(a)));

        list.setSeal(true);
        assertThrows(IllegalStateException.class, () -> list.add(a));
        assertThrows(IllegalStateException.class, () -> list.addAll(Arrays.asList(a)));
        assertThrows(IllegalStateException.class, () -> list.set(a, 0));
        assertThrows(IllegalStateException.class, () -> list.clear());
        assertThrows(IllegalStateException.class, () -> list.retainAll(Collections.emptyList()));
        // Once sealed, the seal cannot be lifted, and the size is unchanged by all the rejected
        // writes above.
        assertThrows(IllegalStateException.class, () -> list.setSeal(false));
        assertEquals(2, list.size());
    }

    @Test
    public void listBuiltFromAnArrayIsSealedAndFindsItsRootTags() {
        SimpleDocumentList list = sample();
        assertTrue(list.isSealed());
        assertThrows(IllegalStateException.class, () -> list.add(text("z")));
        // Index 0 is text, so the first start tag from the front is index 1.
        assertSame(list.get(1), list.getRootStartTag());
        // Scanning from the end, the first end tag met is index 5.
        assertSame(list.get(5), list.getRootEndTag());

        SimpleDocumentList empty = new SimpleDocumentList(0);
        empty.add(text("z"));
        // clear is allowed because a list built from an int capacity starts unsealed. Both root
        // lookups on the emptied list give null.
        empty.clear();
        assertTrue(empty.isEmpty());
        assertEquals(null, empty.getRootStartTag());
        assertEquals(null, empty.getRootEndTag());
    }

    @Test
    public void cursorMovesSeeksAndFindsTags() {
        // A new cursor sits at -1, before the first model.
        XMLCursor cursor = sample().getCursor();
        assertEquals(-1, cursor.getIndex());
        assertEquals(0, cursor.getFirst());
        assertEquals(5, cursor.getLast());
        // The search starts at index 0, which is text, so it finds the start tag at 1. The cursor
        // stays at -1.
        assertEquals(1, cursor.nextTag());
        // inc moves from -1 to 0 and returns the new index.
        assertEquals(0, cursor.inc());
        cursor.setIndex(3);
        // From 3 the next model, end b at 4, is a tag.
        assertEquals(4, cursor.nextTag());
        // From 3, start b at index 2 is the nearest tag backward.
        assertEquals(2, cursor.previousTag());
        assertEquals(2, cursor.dec());
        // seek records the old index 2 as the mark, then jumps to 5.
        cursor.seek(5);
        assertEquals(2, cursor.getMark());
        assertEquals(5, cursor.getIndex());
        // At the last index there is no next model, so the search gives -1.
        assertEquals(-1, cursor.nextTag());
        assertThrows(IndexOutOfBoundsException.class, cursor::inc);
        assertThrows(IndexOutOfBoundsException.class, () -> cursor.setIndex(6));
        // seek(-2) fails in setIndex after the mark has already been moved to 5.
        assertThrows(IndexOutOfBoundsException.class, () -> cursor.seek(-2));
        cursor.setIndex(0);
        // At index 0 hasPrevious is false, so no backward search runs.
        assertEquals(-1, cursor.previousTag());
        assertThrows(IndexOutOfBoundsException.class, cursor::dec);
    }

    @Test
    public void manipulatorWalksFromTheHeadAndFromTheTail() {
        SimpleDocumentList list = sample();
        // iterator() is declared as returning Iterator, so the cast reaches previous.
        XMLManipulator<AbstractModel> manipulator = (XMLManipulator<AbstractModel>) list.iterator();
        // The tail position starts at the size, 6, so the first previous gives index 5 even before
        // any next.
        assertSame(list.get(5), manipulator.previous());
        // The head position is independent of the tail, so next still starts from index 0.
        for (int i = 0; i < 6; i++) {
            assertSame(list.get(i), manipulator.next());
        }
        assertFalse(manipulator.hasNext());
        assertThrows(NoSuchElementException.class, manipulator::next);
        // The tail continues from 5 to 4, unaffected by the six next calls.
        assertSame(list.get(4), manipulator.previous());
        assertThrows(UnsupportedOperationException.class, manipulator::remove);
    }
}
