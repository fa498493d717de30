/*
 * Walks a SimpleDocumentList of documents with two independent cursors, one moving forward from
 * the start and one moving backward from the end, and feeds documents to an indexer. Subclasses
 * supply accept(), which dispath() asks about each document the forward cursor has not yet passed,
 * sending a clone of each accepted one to the indexer given at construction. The backward cursor
 * plays no part in dispath().
 */
package org.valrorex.impl.optional.cnif;

import java.util.NoSuchElementException;

import org.lixm.core.common.LIXMException;
import org.lixm.core.common.LIXMPhaseException;
import org.lixm.core.model.XMLModel;
import org.lixm.optional.v15.atattch.XMLReceiver;
import org.lixm.optional.v16.framework.cnif.XMLCrawler;
import org.valrorex.impl.core.list.SimpleDocumentList;

/**
 * Crawler实现抽象类.
 */
public abstract class AbstractXMLCrawler implements XMLCrawler {

    /** 链表. */
    private SimpleDocumentList list;

    /** 索引. */
    private AbstractXMLIndexer indexer;

    /** 向下索引下标. */
    private int headTo;

    /** 向上索引下标. */
    private int tailTo;

    /**
     * 构造爬虫类.
     *
     * @param list 链表
     * @param indexer 索引类
     */
    public AbstractXMLCrawler(final SimpleDocumentList list, final AbstractXMLIndexer indexer) {
        this.list = list;
        this.indexer = indexer;
        // Starting at -1 makes the first next() return index 0.
        this.headTo = -1;
        // Starting at the size makes the first previous() return the last element; with three
        // documents it yields indexes 2, 1, then 0. The size is read once here, while hasNext()
        // reads it live.
        this.tailTo = list.size();
    }

    /**
     * 判断文档是否交给索引类.
     *
     * @param document 文档
     * @return 接受时为true
     */
    public abstract boolean accept(XMLModel document) throws LIXMPhaseException;

    @Override
    public boolean hasNext() {
        if (headTo + 1 < list.size()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean hasPrevious() {
        if (tailTo - 1 > -1) {
            return true;
        }

        return false;
    }

    @Override
    public XMLModel next() throws NoSuchElementException {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Pre-increment leaves headTo on the index just returned.
        return list.get(++headTo);
    }

    @Override
    public XMLModel previous() throws NoSuchElementException {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--tailTo);
    }

    @Override
    public void remove() throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void dispath() throws LIXMException {
        if (indexer == null) {
            throw new LIXMException(new NullPointerException());
        }
        XMLModel document = null;
        // The loop resumes from wherever next() left headTo, so documents already taken by next()
        // are skipped and a second call sends nothing.
        while (hasNext()) {
            document = next();
            if (accept(document)) {
                try {
                    // The indexer receives a clone, not the list's own instance.
                    indexer.receive((XMLModel) document.clone());
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(); // Unreachable
                }
            }
        }
    }

    @Override
    public void dispath(final XMLReceiver indexer) throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

}
