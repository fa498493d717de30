/*
 * Checks a crawler built with an accept rule over a modelized test2.xml: it passes accepted models
 * to its indexer as copies, ends past the last model, refuses a receiver argument and fails
 * without an indexer.
 */
package org.valrorex.impl.optional.cnif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.lixm.core.common.LIXMException;
import org.lixm.core.model.XMLModel;
import org.valrorex.impl.core.list.SimpleDocumentList;
import org.valrorex.impl.core.modelizer.SimpleXMLModelizer;

public class AbstractXMLCrawlerTest {

    /** A crawler that takes start tags only. */
    private static AbstractXMLCrawler startTagCrawler(SimpleDocumentList list, AbstractXMLIndexer indexer) {
        return new AbstractXMLCrawler(list, indexer) {
            @Override
            public boolean accept(XMLModel document) {
                // Type 6 is a start tag, so only test2.xml's six start tags pass: catalog, two
                // items, two names and the note.
                return document.matchTypes(6);
            }
        };
    }

    @Test
    public void dispathHandsClonesOfAcceptedModelsToTheIndexer() throws Exception {
        SimpleDocumentList list = new SimpleDocumentList(32);
        new SimpleXMLModelizer(list).modelize("res/test2.xml");
        final List<XMLModel> received = new ArrayList<XMLModel>();
        AbstractXMLIndexer indexer = new AbstractXMLIndexer() {
            @Override
            public void receive(XMLModel model) {
                received.add(model);
            }
        };
        AbstractXMLCrawler crawler = startTagCrawler(list, indexer);
        crawler.dispath();

        assertEquals(6, received.size());
        assertEquals("<c:catalog c:lang=\"ja\" id=\"c1\">", received.get(0).toString());
        assertEquals("<c:note>", received.get(5).toString());
        // The first received model renders like the root start tag but is another object, so the
        // indexer gets copies.
        assertNotSame(list.getRootStartTag(), received.get(0));
        // Dispatching walks the crawler to the end, so stepping back returns the list's last
        // model.
        assertFalse(crawler.hasNext());
        assertSame(list.get(list.size() - 1), crawler.previous());
        assertThrows(UnsupportedOperationException.class, () -> crawler.dispath(indexer));
    }

    @Test
    public void dispathWithoutIndexerEndsInLIXMException() {
        SimpleDocumentList list = new SimpleDocumentList(0);
        // Nothing is modelized into this list, yet a null indexer still makes dispath throw
        // LIXMException.
        assertThrows(LIXMException.class, startTagCrawler(list, null)::dispath);
    }
}
