/*
 * Turns SAX parse events into model objects, appending them to one XMLDocumentList in the order
 * the parser delivers the events. Content events create new dynamic models from the org.valrorex
 * package. Document and CDATA boundary events add framework models instead. Two configuration
 * features, read at each comment or CDATA event, decide whether comments and CDATA delimiters are
 * kept. A null configuration keeps both. DTD, entity, prefix-mapping, locator and skipped-entity
 * events are ignored, so nothing from them reaches the list.
 */
package org.valrorex.impl.core.modelizer;

import org.lixm.core.list.AttributesList;
import org.lixm.core.list.XMLDocumentList;
import org.lixm.core.model.AbstractModel;
import org.lixm.optional.v15.atattch.LIXMConfigurationException;
import org.lixm.optional.v15.atattch.LIXMConfigurationSupport;
import org.lixm.optional.v16.framework.model.EndCdataModelImpl;
import org.lixm.optional.v16.framework.model.EndDocumentModelImpl;
import org.lixm.optional.v16.framework.model.StartCdataModelImpl;
import org.lixm.optional.v16.framework.model.StartDocumentModelImpl;
import org.valrorex.impl.core.model.DynamicAttributeModelImpl;
import org.valrorex.impl.core.model.DynamicCharactersModelImpl;
import org.valrorex.impl.core.model.DynamicCommentModelImpl;
import org.valrorex.impl.core.model.DynamicElementModelImpl;
import org.valrorex.impl.core.model.DynamicEndTagModelImpl;
import org.valrorex.impl.core.model.DynamicProcessingInstructionModelImpl;
import org.valrorex.impl.core.model.DynamicStartTagModelImpl;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Lexical events such as comment, startCDATA and endCDATA come through LexicalHandler. SAX
 * delivers them only when this object is set as the parser's lexical handler.
 */
public class SimpleModelizerHandler
        extends DefaultHandler
        implements LexicalHandler {

    /**
     * The list is shared with the caller, which supplies it and reads the result; every handled
     * event appends to it.
     */
    private XMLDocumentList<AbstractModel> list;
    /**
     * May be null. Every feature check first tests for null and then falls back to keeping the
     * model.
     */
    private LIXMConfigurationSupport configuration;

    /**
     * Package-private, so only classes in this package can create the handler.
     */
    SimpleModelizerHandler(LIXMConfigurationSupport configuration, XMLDocumentList<AbstractModel> list) {
        this.configuration = configuration;
        this.list = list;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
        // An attribute's prefix is the part of its qName before the first colon, or "" when there
        // is none: "xlink:href" gives "xlink", and its name the part after it, "href", as parsers
        // without namespace processing give no usable local name. URI comes from the Attributes object.
        int MAX_SIZE = atts.getLength();
        // One slot per attribute. An element with no attributes gets a zero-length array and so an
        // empty AttributesList.
        DynamicAttributeModelImpl[] attrs = new DynamicAttributeModelImpl[MAX_SIZE];
        boolean outColon = false;
        for (int i = 0; i < MAX_SIZE; i++) {
            String qAName = atts.getQName(i); //获取它的QName（带命名空间的前缀和局部名称）
            // indexOf returns -1 when there is no colon. With "id", -1 + 1 = 0, so substring(0)
            // below yields the whole name "id", and the prefix is "".
            outColon = qAName.indexOf(':') == -1;
            String aPref = outColon ? "" : qAName.substring(0, qAName.indexOf(':'));
            // Each attribute model is created unsealed, with its value and namespace URI taken
            // from the same index i.
            attrs[i] = new DynamicAttributeModelImpl(qAName.substring(qAName.indexOf(':') + 1), atts.getValue(i), aPref, atts.getURI(i));
        }
        // The flag is reused here for the element's own qName, after the attribute loop is done
        // with it.
        outColon = qName.indexOf(':') == -1;
        String pref = outColon ? "" : qName.substring(0, qName.indexOf(':'));
        String name = null;
        // A local name from the parser is preferred when it is non-empty. For qName "svg:rect"
        // with localName "", the code sets pref to "svg" and name to "rect". The prefix always
        // comes from qName.
        if (localName == null || localName.equals("")) {
            if (!outColon) {
                name = qName.substring(qName.indexOf(':') + 1);
            } else {
                name = qName;
            }
        } else {
            name = localName;
        }
        // The element model is built here and shared only with this start tag. The matching end
        // tag builds its own.
        list.add(new DynamicStartTagModelImpl(new DynamicElementModelImpl(name, pref, uri), new AttributesList(attrs)));
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // This uses the same prefix and name rules as startElement, so a tag pair gives element
        // models with equal fields but different identity.
        boolean outColon = qName.indexOf(':') == -1;
        String pref = outColon ? "" : qName.substring(0, qName.indexOf(':'));
        String name = null;
        if (localName == null || localName.equals("")) {
            if (!outColon) {
                name = qName.substring(qName.indexOf(':') + 1);
            } else {
                name = qName;
            }
        } else {
            name = localName;
        }
        list.add(new DynamicEndTagModelImpl(new DynamicElementModelImpl(name, pref, uri)));
    }

    @Override
    public void characters(char[] chars, int start, int length) throws SAXException {
        // Parsers may split one text run across several calls, and each call becomes its own
        // characters model.
        list.add(new DynamicCharactersModelImpl(new String(chars, start, length)));
    }

    @Override
    public void comment(char[] ch, int start, int length) throws SAXException {
        // Without a configuration, every comment is kept as a model.
        if (configuration == null) {
            list.add(new DynamicCommentModelImpl(new String(ch, start, length)));
            return;
        }
        try {
            // When this feature is true, the comment is dropped, and no model at all marks where
            // it was.
            if (!configuration.getFeature("http://lcs.lixm.org/feature/none-modelized-comments")) { //非模型化comments未设置
                list.add(new DynamicCommentModelImpl(new String(ch, start, length)));
            } else {
                return;
            }
        } catch (LIXMConfigurationException e) {
            // A configuration failure is not turned into a SAXException. It escapes as an
            // AssertionError, which stops the parse.
            throw new AssertionError(e);
        }
    }

    /**
     * This is the first model added for a document, provided the parser calls it before any other
     * content event.
     */
    @Override
    public void startDocument() throws SAXException {
        // The document and CDATA models come from the org.lixm framework package, not the
        // same-named classes in org.valrorex.impl.core.model.
        list.add(new StartDocumentModelImpl());
    }

    @Override
    public void endCDATA() throws SAXException {
        // Without a configuration, CDATA delimiters are always kept.
        if (configuration == null) {
            list.add(new EndCdataModelImpl());
            return;
        }
        try {
            // If expand-cdata is true, no end marker is added, and the section's text stays in the
            // list as plain characters models.
            if (!configuration.getFeature("http://lcs.lixm.org/feature/expand-cdata")) { //扩展CDATA节点未设置
                list.add(new EndCdataModelImpl());
            } else {
                return;
            }
        } catch (LIXMConfigurationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void endDocument() throws SAXException {
        // The last model for a document, added when the parser reports the end.
        list.add(new EndDocumentModelImpl());
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        // The target and data strings are stored exactly as the parser passes them, in an unsealed
        // model.
        list.add(new DynamicProcessingInstructionModelImpl(target, data));
    }

    /**
     * The locator is not kept, so no position information reaches the models.
     */
    @Override
    public void setDocumentLocator(Locator locator) {

    }

    /**
     * A skipped entity leaves no model, so its place in the document is not recorded.
     */
    @Override
    public void skippedEntity(String name) throws SAXException {

    }

    @Override
    public void startCDATA() throws SAXException {
        // Uses the same feature as endCDATA, so start and end markers are kept or dropped together
        // while the setting does not change mid-parse.
        if (configuration == null) {
            list.add(new StartCdataModelImpl());
            return;
        }
        try {
            // If expand-cdata is true, the opening marker is omitted, and the characters that
            // follow are not marked as CDATA.
            if (!configuration.getFeature("http://lcs.lixm.org/feature/expand-cdata")) { //扩展CDATA节点未设置
                list.add(new StartCdataModelImpl());
            } else {
                return;
            }
        } catch (LIXMConfigurationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void ignorableWhitespace(char[] chars, int start, int length) throws SAXException {
        // Ignorable whitespace becomes the same kind of model as ordinary text, so the list does
        // not tell the two apart.
        list.add(new DynamicCharactersModelImpl(new String(chars, start, length)));
    }

    /**
     * DTD boundaries add nothing, so the resulting list carries no DOCTYPE information.
     */
    @Override
    public void startDTD(String name, String publicId, String systemId) throws SAXException {

    }

    @Override
    public void endDTD() throws SAXException {

    }

    @Override
    public void startEntity(String name) throws SAXException {

    }

    @Override
    public void endEntity(String name) throws SAXException {

    }

    /**
     * Namespace bindings are not modelled. Elements and attributes carry only their own prefix and
     * URI.
     */
    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {

    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {

    }

}
