package org.valrorex.impl.core.list;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

import org.lixm.core.list.XMLCursor;
import org.lixm.core.list.XMLDocumentList;
import org.lixm.core.model.XMLModel;
import org.lixm.optional.v15.atattch.XMLManipulator;

public class SimpleDocumentList implements XMLDocumentList<XMLModel>, RandomAccess {
	private final class SimpleXMLCursor implements XMLCursor {
		/**
		 * Index into the list; -1 means the cursor sits before the first element.
		 */
		private int current;

		/**
		 * Index recorded by seek or setMark; -1 means no mark.
		 */
		private int mark;

		private SimpleXMLCursor() {
			resetIndex();
			resetMark();
		}

		/**
		 * Needs an index of at least 1, so dec never takes the cursor back to -1; only resetIndex
		 * or setIndex(-1) do that.
		 */
		@Override
		public int dec() throws IndexOutOfBoundsException {
			if (hasPrevious() == false) {
				throw new IndexOutOfBoundsException();
			}

			return --current;
		}

		@Override
		public int getFirst() {
			return 0;
		}

		@Override
		public int getIndex() {
			return current;
		}

		@Override
		public int getLast() {
			// Equals -1 when the list is empty.
			return models.size() - 1;
		}

		@Override
		public XMLDocumentList<? extends XMLModel> getList() {
			return SimpleDocumentList.this;
		}

		@Override
		public int getMark() {
			return mark;
		}

		/**
		 * True when current + 1 < size(); from -1 on an empty list this is false.
		 */
		@Override
		public boolean hasNext() {
			if (next() < size()) {
				return true;
			}

			return false;
		}

		@Override
		public boolean hasPrevious() {
			if (previous() > -1) {
				return true;
			}

			return false;
		}

		/**
		 * Valid from -1 up to size() - 2; for example, with 3 models the last successful inc
		 * returns 2.
		 */
		@Override
		public int inc() throws IndexOutOfBoundsException {
			if (hasNext() == false) {
				throw new IndexOutOfBoundsException();
			}

			return ++current;
		}

		@Override
		public int next() {
			return current + 1;
		}

		/**
		 * Scans forward from current + 1 for the first model of type 6 or 7 and returns its index,
		 * or -1 if there is none. The cursor does not move.
		 */
		@Override
		public int nextTag() {
			if (hasNext() == false) {
				return -1;
			}

			int
				tempCurrent = getIndex();

			XMLModel
				nextModel = null;

			int
				MAX_COUNT = SimpleDocumentList.this.size();

			for (int
					i = 1;
					tempCurrent + i < MAX_COUNT;
					++i) {
				nextModel = SimpleDocumentList.this.get(getIndex() + i);

				// 6: start tag, 7: end tag
				boolean
					nextModelOfStartOrEndTag = nextModel.matchTypes(6) || nextModel.matchTypes(7);

				if (nextModelOfStartOrEndTag == true) {
					return getIndex() + i;
				}
			}

			return -1;
		}

		@Override
		public int previous() {
			return current - 1;
		}

		/**
		 * Scans backward from current - 1 down to 0 and returns the nearest model of type 6 or 7,
		 * or -1. The cursor does not move.
		 */
		@Override
		public int previousTag() {
			if (hasPrevious() == false) {
				return -1;
			}

			XMLModel
				previousModel = null;

			int
				MAX_COUNT = getIndex();

			for (int
					i = 1;
					i <= MAX_COUNT;
					++i) {
				previousModel = SimpleDocumentList.this.get(getIndex() - i);

				// 6: start tag, 7: end tag
				boolean
					previousModelOfStartOrEndTag = previousModel.matchTypes(6) || previousModel.matchTypes(7);

				if (previousModelOfStartOrEndTag == true) {
					return getIndex() - i;
				}
			}

			return -1;
		}

		@Override
		public void resetIndex() {
			current = -1;
		}

		@Override
		public void resetMark() {
			mark = -1;
		}

		/**
		 * The mark is set before the index is checked, so a rejected index still overwrites the
		 * mark with the old position.
		 */
		@Override
		public void seek(int index) throws IndexOutOfBoundsException {
			setMark(current);
			setIndex(index);
		}

		/**
		 * Accepts -1 to size() - 1, so the cursor can be put back before the first element.
		 */
		@Override
		public void setIndex(int index) throws IndexOutOfBoundsException {
			if (-1 <= index && index < size()) {
				current = index;
			} else {
				throw new IndexOutOfBoundsException();
			}
		}

		@Override
		public void setMark(int index) throws IndexOutOfBoundsException {
			if (-1 <= index && index < size()) {
				mark = index;
			} else {
				throw new ArrayIndexOutOfBoundsException();
			}
		}

	}

	/**
	 * Iterator with two independent ends. next walks up from the head and previous walks down from
	 * the tail; the two do not share a position.
	 */
	private final class SimpleXMLManipulator implements XMLManipulator<XMLModel> {
		private int headTo = -1;

		private int tileTo;

		/**
		 * The tail is fixed at the size when the iterator is created. Models added later are
		 * reached only by next, which checks the live size.
		 */
		private SimpleXMLManipulator() {
			tileTo = size();
		}

		@Override
		public boolean hasNext() {
			if (headTo + 1 < size()) {
				return true;
			}

			return false;
		}

		@Override
		public boolean hasPrevious() {
			if (tileTo - 1 > -1) {
				return true;
			}

			return false;
		}

		@Override
		public XMLModel next() throws NoSuchElementException {
			if (hasNext() == false) {
				throw new NoSuchElementException();
			}

			return models.get(++headTo);
		}

		@Override
		public XMLModel previous() throws NoSuchElementException {
			if (hasPrevious() == false) {
				throw new NoSuchElementException();
			}

			return models.get(--tileTo);
		}

		@Override
		public void remove() throws UnsupportedOperationException {
			throw new UnsupportedOperationException();
		}

	}

	private ArrayList<XMLModel>
		models;

	private XMLCursor
		cursor;

	private boolean
		seal;

	public SimpleDocumentList(int length) {
		models = new ArrayList<XMLModel>(length);
	}

	/**
	 * Copies the array without checking for nulls and then seals the list, so the result is
	 * read-only from the start.
	 */
	public SimpleDocumentList(XMLModel[] models) {
		this.models = new ArrayList<XMLModel>(models.length);

		for (XMLModel
				model : models) {
			this.models.add(model);
		}

		setSeal(true);
	}

	@Override
	public boolean add(XMLModel model) throws NullPointerException, IllegalStateException {
		if (model == null) {
			throw new NullPointerException();
		}

		if (isSealed() == false) {
			models.add(model);
		} else {
			throw new IllegalStateException();
		}

		return true;
	}

	@Override
	public boolean addAll(Collection<? extends XMLModel> c) throws NullPointerException, IllegalStateException, ClassCastException {
		if (isSealed() == true) {
			throw new IllegalStateException();
		}

		if (c == null) {
			throw new NullPointerException();
		}

		// Models added before a failing element stay in the list.
		for (XMLModel
				model : c) {
			if (model.equals(null)) {
				throw new NullPointerException();
			}
			models.add(model);
		}

		models.trimToSize();

		return true;
	}

	@Override
	public void clear() throws IllegalStateException {
		if (isSealed() == true) {
			throw new IllegalStateException();
		}

		models = new ArrayList<XMLModel>();
	}

	@Override
	public boolean contains(Object o) throws ClassCastException, NullPointerException {
		return models.contains(o);
	}

	@Override
	public boolean containsAll(Collection<?> c) throws ClassCastException, NullPointerException {
		return models.containsAll(c);
	}

	@Override
	public XMLModel get(int index) {
		return models.get(index);
	}

	@Override
	public XMLCursor getCursor() {
		// Created lazily and shared, so every caller of getCursor moves the same position.
		if (cursor == null) {
			cursor = new SimpleXMLCursor();
		}

		return cursor;
	}

	@Override
	public XMLModel getRootEndTag() {
		XMLModel
			model = null;

		// Returns the last model of type 7, or null when there is none or the list is empty.
		for (int idx = getCursor().getLast(); idx > -1; --idx) {
			model = get(idx);
			if (model.matchTypes(7)) {
				return model;
			}
		}

		return null;
	}

	@Override
	public XMLModel getRootStartTag() {
		XMLModel
			model = null;

		// Returns the first model of type 6, or null when there is none.
		for (int idx = getCursor().getFirst(); idx < size(); ++idx) {
			model = get(idx);
			if (model.matchTypes(6)) {
				return model;
			}
		}

		return null;
	}

	@Override
	public boolean isEmpty() {
		return models.isEmpty();
	}

	@Override
	public Iterator<XMLModel> iterator() {
		return new SimpleXMLManipulator();
	}

	@Override
	public boolean remove(Object o) throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean removeAll(Collection<?> c) throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Allowed while the list is unsealed, although remove and removeAll are never supported.
	 */
	@Override
	public boolean retainAll(Collection<?> c) throws IllegalStateException {
		if (isSealed() == true) {
			throw new IllegalStateException();
		}

		return models.retainAll(c);
	}

	@Override
	public int size() {
		return models.size();
	}

	@Override
	public Object[] toArray() {
		return models.toArray();
	}

	@Override
	public <T> T[] toArray(T[] a) {
		return models.toArray(a);
	}

	@Override
	public boolean isSealed() {
		return seal;
	}

	@Override
	public void set(
			XMLModel model,
			int index)
				throws IllegalArgumentException,
				ArrayIndexOutOfBoundsException,
				NullPointerException,
				IllegalStateException {

		if (model == null) {
			throw new NullPointerException();
		}

		if (isSealed() == true) {
			throw new IllegalStateException();
		}

		models.set(index, model);
	}

	@Override
	public void setSeal(boolean seal) throws IllegalStateException {
		if (isSealed() == true) {
			throw new IllegalStateException();
		}

		this.seal = seal;
	}

}
