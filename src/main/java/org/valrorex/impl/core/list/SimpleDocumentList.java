/*
 * Stores a sequence of XML models in an ArrayList and offers collection-style access plus two ways
 * to walk it. Writes go through add, addAll, set, clear and retainAll, and each of them throws
 * IllegalStateException once the seal flag is true; the array constructor seals at once, and
 * setSeal throws when already sealed, so sealing cannot be undone. iterator returns a fresh
 * SimpleXMLManipulator with its own forward and backward positions, while getCursor lazily creates
 * one SimpleXMLCursor shared by all callers, holding a current index and a mark that both start at
 * -1. The cursor and the root-tag lookups find tags by asking each model matchTypes with 6 or 7.
 */
package org.valrorex.impl.core.list;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

import org.lixm.core.list.XMLCursor;
import org.lixm.core.list.XMLDocumentList;
import org.lixm.core.model.AbstractModel;
import org.lixm.optional.v15.atattch.XMLManipulator;

/**
 * シンプルなドキュメント群を表します。<br/>
 * @see RandomAccess
 */
public class SimpleDocumentList
        implements XMLDocumentList<AbstractModel>,
                   RandomAccess {

    /**
     * Not final because clear swaps in a new ArrayList; the inner classes read it through the
     * outer instance, so they always see the current list.
     */
    private ArrayList<AbstractModel> models;

    /**
     * コンストラクタです。
     * @param models XMLモデル
     */
    public SimpleDocumentList(final AbstractModel[] models) {
        // Entries are copied directly rather than through add, so add's null check does not apply
        // to them.
        this.models = new ArrayList<AbstractModel>(models.length);
        for (AbstractModel model : models) {
            this.models.add(model);
        }
        // Sealing comes after the copy loop, which writes to the list directly; from here on every
        // mutating method throws.
        setSeal(true);
    }

    /**
     * コンストラクタです。
     * @param docSize 初期容量
     */
    public SimpleDocumentList(int docSize) {
        // Leaves the list unsealed so it can be filled with add or addAll and then sealed with
        // setSeal(true).
        models = new ArrayList<AbstractModel>(docSize);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean add(final AbstractModel model) throws NullPointerException, IllegalStateException {
        // Null is tested before the seal, so a sealed list given null throws NullPointerException
        // rather than IllegalStateException.
        if (model == null) {
            throw new NullPointerException();
        }

        if (!isSealed()) {
            return models.add(model);
        }

        throw new IllegalStateException();
    }

    /**
     * {@inheritDoc}
     */
    public boolean addAll(final Collection<? extends AbstractModel> c) throws NullPointerException, IllegalStateException,  ClassCastException {
        // Unlike add, the seal is tested first here, before the null checks.
        if (isSealed()) {
            throw new IllegalStateException();
        }

        if (c == null) {
            throw new NullPointerException();
        }

        // Elements before a null one stay in the list: for [a, null], a is appended and then
        // NullPointerException is thrown.
        for (final AbstractModel model : c) {
            if (model == null) {
                throw new NullPointerException();
            }

            models.add(model);
        }

        // Capacity is trimmed after every call, and true is returned even when c was empty.
        models.trimToSize();

        return true;
    }

    /**
     * {@inheritDoc}
     */
    public void clear() throws IllegalStateException {
        if (isSealed()) {
            throw new IllegalStateException();
        }

        // Replaces the list with a new one of default capacity instead of emptying the old one.
        models = new ArrayList<AbstractModel>();
    }

    /**
     * {@inheritDoc}
     */
    public boolean contains(final Object o) throws ClassCastException, NullPointerException {
        return models.contains(o);
    }

    /**
     * {@inheritDoc}
     */
    public boolean containsAll(final Collection<?> c) throws ClassCastException, NullPointerException {
        return models.containsAll(c);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AbstractModel get(final int index) {
        return models.get(index);
    }

    /**
     * Keeps two independent positions. headTo walks forward from -1 and tailTo walks backward from
     * the size at creation. For size 3, next gives 0, 1, 2 and previous gives 2, 1, 0, whatever
     * order the calls come in.
     */
    private class SimpleXMLManipulator implements XMLManipulator<AbstractModel> {
        /**
         * Starting at -1 makes the first next read index 0.
         */
        private int headTo = -1;
        private int tailTo;

        SimpleXMLManipulator() {
            // tailTo is fixed here. Elements added later are reached by next, which checks the
            // current size, but never by previous.
            tailTo = size();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean hasNext() {
            // Compares against the live size, so models added after creation are still reached
            // going forward.
            if (headTo + 1 < size()) {
                return true;
            }
            return false;
        }

        /**
         * {@inheritDoc}
         */
        public boolean hasPrevious() {
            // With tailTo at 3 this holds until tailTo reaches 0, after previous has returned 2, 1
            // and 0.
            if (tailTo - 1 > -1) {
                return true;
            }
            return false;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public AbstractModel next() throws NoSuchElementException {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }

            return models.get(++headTo);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public AbstractModel previous() throws NoSuchElementException {
            if (!hasPrevious()) {
                throw new NoSuchElementException();
            }

            return models.get(--tailTo);
        }

        /**
         * {@inheritDoc}
         * @throws UnsupportedOperationException このメソッドはサポートされていません。
         */
        @Override
        public void remove() throws UnsupportedOperationException {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Both fields use -1 to mean before the first element. hasNext and hasPrevious test the
     * neighbours of current through next() and previous(), which only compute current plus or
     * minus one and never move the cursor.
     */
    private class SimpleXMLCursor implements XMLCursor {
        private int current;
        private int mark;

        SimpleXMLCursor() {
            resetIndex();
            resetMark();
        }

        /**
         * {@inheritDoc}
         */
        public int dec() throws IndexOutOfBoundsException {
            // For current 0, previous() is -1, so this throws and current stays 0.
            if (!hasPrevious()) {
                throw new IndexOutOfBoundsException();
            }
            return --current;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getFirst() {
            return 0;
        }

        /**
         * {@inheritDoc}
         */
        public int getIndex() {
            return current;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getLast() {
            // Gives -1 on an empty list, which the backward loop in getRootEndTag relies on to run
            // zero times.
            return models.size() - 1; //配列の長さは１からの所じゃ無く、０からの所なので。
        }

        /**
         * {@inheritDoc}
         */
        public XMLDocumentList<? extends AbstractModel> getList() {
            return SimpleDocumentList.this;
        }

        /**
         * {@inheritDoc}
         */
        public int getMark() {
            return mark;
        }

        /**
         * {@inheritDoc}
         */
        public boolean hasNext() {
            // next() here is the cursor's own method returning current + 1; it fetches no element.
            if (next() < size()) {
                return true;
            }
            return false;
        }

        /**
         * {@inheritDoc}
         */
        public boolean hasPrevious() {
            if (previous() > -1) {
                return true;
            }
            return false;
        }

        /**
         * {@inheritDoc}
         */
        public int inc() throws IndexOutOfBoundsException {
            if (!hasNext()) {
                throw new IndexOutOfBoundsException();
            }
            // From the reset state (-1) on a non-empty list, the first inc returns 0.
            return ++current;
        }

        /**
         * {@inheritDoc}
         */
        public int next() {
            return current + 1;
        }

        /**
         * {@inheritDoc}
         */
        public int nextTag() {
            if (!hasNext()) {
                return -1;
            }

            // Nothing in the loop moves the cursor, so tempCurrent and getIndex() stay equal.
            // Example: current 1, index 2 holds text and index 3 a start tag; the loop probes 2,
            // then 3, and returns 3 with current still 1.
            int tempCurrent = getIndex();
            AbstractModel nextModel = null;
            final int MAX_COUNT = size();
            int i = 1;
            while (tempCurrent + i < MAX_COUNT) {
                nextModel = get(getIndex() + i); //まずはじめは次を取得し、返却用一時カーソル位置に位置付け後次を取得の確保。
                // 6: 開始タグ、7: 終了タグ
                final boolean nextModelOfStartOrEndTag =  nextModel.matchTypes(6) || nextModel.matchTypes(7);
                if (nextModelOfStartOrEndTag) {
                    return getIndex() + i;
                }
                i++;
            }

            return -1;
        }

        /**
         * {@inheritDoc}
         */
        public int previous() {
            return current - 1;
        }

        /**
         * {@inheritDoc}
         */
        public int previousTag() {
            if (!hasPrevious()) {
                return -1;
            }

            AbstractModel previousModel = null;
            // The loop probes current - 1 down to index 0 and returns the first tag found, leaving
            // current unmoved; with current at 0 or -1 hasPrevious is false and -1 is returned
            // before the loop.
            final int MAX_COUNT = getIndex();
            for (int i = 1; i <= MAX_COUNT; i++) {
                previousModel = get(getIndex() - i); //まずはじめには前を取得し、返却用一時カーソル位置に位置付け後次を取得の確保。
                // 6: 開始タグ、7: 終了タグ
                final boolean previousModelOfStartOrEndTag =  previousModel.matchTypes(6) || previousModel.matchTypes(7);
                if (previousModelOfStartOrEndTag) {
                    return getIndex() - i;
                }
            }
            return -1;
        }

        /**
         * {@inheritDoc}
         */
        public void resetIndex() {
            current = -1;
        }

        /**
         * {@inheritDoc}
         */
        public void resetMark() {
            mark = -1;
        }

        /**
         * {@inheritDoc}
         */
        public void seek(int index) throws IndexOutOfBoundsException {
            // The old position becomes the mark before moving, so a caller can go back with
            // setIndex(getMark()). If index is out of range, the mark has already changed but
            // current has not.
            setMark(current);
            setIndex(index);
        }

        /**
         * {@inheritDoc}
         */
        public void setIndex(int index) throws IndexOutOfBoundsException {
            // -1 is accepted so the cursor can return to the position before the first element;
            // the upper bound uses the live size.
            if (-1 <= index && index < size()) {
                current = index;
            } else {
                throw new IndexOutOfBoundsException();
            }
        }

        /**
         * {@inheritDoc}
         */
        public void setMark(int index) throws IndexOutOfBoundsException {
            if (-1 <= index && index < size()) {
                mark = index;
            } else {
                // ArrayIndexOutOfBoundsException is a subclass of IndexOutOfBoundsException, so it
                // still fits the declared throws clause.
                throw new ArrayIndexOutOfBoundsException();
            }
        }
    }

    /**
     * Created on the first getCursor call and then reused, so every caller shares its index and
     * mark.
     */
    private XMLCursor cursor;

    /**
     * {@inheritDoc}
     */
    public XMLCursor getCursor() {
        if (cursor == null) {
            cursor = new SimpleXMLCursor();
        }
        return cursor;
    }

    /**
     * {@inheritDoc}
     */
    public AbstractModel getRootEndTag() {
        AbstractModel model = null;
        // Scans from the last index backward and returns the last end tag in the list, or null
        // when the list is empty or holds none.
        for (int idx=getCursor().getLast(); idx > -1; idx--) {
            model = get(idx);
            // 7: 終了タグ
            if (model.matchTypes(7)) {
                return model;
            }
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    public AbstractModel getRootStartTag() {
        AbstractModel model = null;
        // Scans forward from index 0 and returns the first start tag, or null when none exists.
        for (int idx=getCursor().getFirst(); idx < size(); idx++) {
            model = get(idx);
            // 6: 開始タグ
            if (model.matchTypes(6)) {
                return model;
            }
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isEmpty() {
        return models.isEmpty();
    }

    /**
     * XMLモデルを走査するマニピュレータを返します。
     *
     * @return マニピュレータ
     */
    public Iterator<AbstractModel> iterator() {
        // A new manipulator is made on each call, so iterations are independent of each other and
        // of the shared cursor.
        return new SimpleXMLManipulator();
    }

    /**
     * {@inheritDoc}
     * @throws UnsupportedOperationException このメソッドはサポートしていません。
     */
    public boolean remove(final Object o) throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     * @throws UnsupportedOperationException このメソッドはサポートしていません。
     */
    public boolean removeAll(final Collection<?> c) throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    public boolean retainAll(final Collection<?> c) throws IllegalStateException {
        if (isSealed()) {
            throw new IllegalStateException();
        } else {
            // Returns true only when the backing list changed.
            return models.retainAll(c);
        }
    }

    /**
     * {@inheritDoc}
     */
    public int size() {
        return models.size();
    }

    /**
     * {@inheritDoc}
     */
    public Object[] toArray() {
        return models.toArray();
    }

    /**
     * {@inheritDoc}
     */
    public <T> T[] toArray(T[] a) {
        return models.toArray(a);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isSealed() {
        return seal;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void set(final AbstractModel model, final int index) throws IllegalArgumentException,
                                                                       ArrayIndexOutOfBoundsException,
                                                                       NullPointerException,
                                                                       IllegalStateException {
        // As in add, null is rejected before the seal is tested.
        if (model == null) {
            throw new NullPointerException();
        }

        if (isSealed()) {
            throw new IllegalStateException();
        }

        // ArrayList.set allows only indexes from 0 to size - 1 and throws
        // IndexOutOfBoundsException otherwise, so set can replace elements but never append.
        models.set(index, model);
    }

    /**
     * Defaults to false, which leaves the int constructor unsealed.
     */
    private boolean seal;

    /**
     * {@inheritDoc}
     */
    public void setSeal(final boolean seal) throws IllegalStateException {
        // setSeal(false) on an unsealed list is allowed and changes nothing.
        if (isSealed()) {
            throw new IllegalStateException();
        } else {
            this.seal = seal;
        }
    }
}
