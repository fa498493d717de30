/*
 * Tests SimpleXMLModelizer, which parses XML into a caller-supplied SimpleDocumentList. Input can
 * come from a stream, a class-path resource name or a URL, and all three give the same models.
 * Parse errors, a missing resource and an unreadable URL all end in LIXMPhaseException with phase
 * 2. A ValrorexXMLConfiguration, given to the constructor or through setConfigure, decides on each
 * later modelize whether comments and CDATA markers are kept and whether a stored schema validates
 * the input. render turns a list into one string so whole lists can be compared.
 */
package org.valrorex.impl.core.modelizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.XMLConstants;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.junit.Test;
import org.lixm.core.common.LIXMPhaseException;
import org.lixm.core.model.AbstractModel;
import org.lixm.optional.v16.framework.model.StartTagModelImpl;
import org.valrorex.impl.core.configuration.ValrorexXMLConfiguration;
import org.valrorex.impl.core.list.SimpleDocumentList;

public class SimpleXMLModelizerTest {

    private static InputStream stream(String xml) {
        // The text is encoded as UTF-8, which an XML parser assumes when there is no declaration
        // or byte order mark.
        return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String render(SimpleDocumentList list) {
        // Each model's toString is followed by a bar, so a model that renders as an empty string
        // shows up as two bars in a row.
        StringBuilder text = new StringBuilder();
        for (AbstractModel model : list) {
            text.append(model).append('|');
        }
        return text.toString();
    }

    @Test
    public void streamResourceNameAndUrlFillTheCallersList() throws Exception {
        // The int constructor gives an unsealed list, which the modelizer must be able to add to.
        SimpleDocumentList fromName = new SimpleDocumentList(32);
        // A string argument is looked up as a class-path resource, the same resource the next two
        // calls open as a stream and as a URL.
        new SimpleXMLModelizer(fromName).modelize("res/test2.xml");
        SimpleDocumentList fromStream = new SimpleDocumentList(32);
        new SimpleXMLModelizer(fromStream).modelize(getClass().getClassLoader().getResourceAsStream("res/test2.xml"));
        SimpleDocumentList fromUrl = new SimpleDocumentList(32);
        new SimpleXMLModelizer(fromUrl).modelize(getClass().getClassLoader().getResource("res/test2.xml"));

        // The resource yields 21 models, and the other two inputs must produce the same sequence.
        assertEquals(21, fromName.size());
        assertEquals(render(fromName), render(fromStream));
        assertEquals(render(fromName), render(fromUrl));
        StartTagModelImpl root = (StartTagModelImpl) fromName.getRootStartTag();
        // The root start tag keeps the element prefix and renders the attributes in document
        // order.
        assertEquals("<c:catalog c:lang=\"ja\" id=\"c1\">", root.toString());
        assertEquals("urn:example:catalog", root.getElement().getNamespace());
        // The prefixed attribute carries the catalog namespace, while the unprefixed id has an
        // empty namespace. This matches the XML namespaces rule that unprefixed attributes are in
        // no namespace.
        assertEquals("urn:example:catalog", root.getAttributes().get(0).getNamespace());
        assertEquals("", root.getAttributes().get(1).getNamespace());
    }

    @Test
    public void handlerNamesAttributesFromQNameWithoutNamespaceProcessing() throws Exception {
        SimpleDocumentList list = new SimpleDocumentList(8);
        SimpleXMLModelizer modelizer = new SimpleXMLModelizer(list);
        modelizer.modelize(stream("<a/>"));
        // Clearing drops the models from the first run, so the checks below see only the direct
        // parse's output.
        list.clear();
        // SAXParserFactory.newInstance gives a parser that is not namespace aware by default. The
        // handler still builds names from the qualified names, so x:a and x:k keep their prefixes.
        SAXParserFactory.newInstance().newSAXParser().parse(stream("<x:a x:k='1' id='2'/>"), modelizer.getHandler());
        // The start tag is at index 1. In the rendering below, index 0 is a model whose text is
        // empty.
        assertEquals("<x:a x:k=\"1\" id=\"2\">", list.get(1).toString());
    }

    @Test
    public void malformedXmlMissingResourceAndUnreadableUrlEndInPhaseException() throws Exception {
        SimpleXMLModelizer modelizer = new SimpleXMLModelizer(new SimpleDocumentList(4));
        // The end tag a does not match the open b, so parsing fails and the phase reported is 2.
        assertEquals(2, assertThrows(LIXMPhaseException.class, () -> modelizer.modelize(stream("<a><b></a>"))).getPhase());
        // A resource name that is not on the class path fails with the same phase.
        assertEquals(2, assertThrows(LIXMPhaseException.class, () -> modelizer.modelize("res/none.xml")).getPhase());
        URL missing = new URL("file:/nonexistent/valrorex.xml");
        assertEquals(2, assertThrows(LIXMPhaseException.class, () -> modelizer.modelize(missing)).getPhase());
    }

    @Test
    public void configurationDropsCommentsAndCdataMarkersFromTheNextModelize() throws Exception {
        ValrorexXMLConfiguration configuration = new ValrorexXMLConfiguration();
        SimpleDocumentList list = new SimpleDocumentList(8);
        SimpleXMLModelizer modelizer = new SimpleXMLModelizer(list, configuration);
        modelizer.modelize(stream("<a><!--c--><![CDATA[x]]></a>"));
        // By default the comment and both CDATA markers are kept as separate models around the
        // text x.
        assertEquals("|<a>|<!--c-->|<![CDATA[|x|]]>|</a>||", render(list));

        // The modelizer was built with this configuration object, so features set on it afterwards
        // take effect on the next modelize.
        configuration.setFeature("http://lcs.lixm.org/feature/none-modelized-comments", true);
        configuration.setFeature("http://lcs.lixm.org/feature/expand-cdata", true);
        list.clear();
        modelizer.modelize(stream("<a><!--c--><![CDATA[x]]></a>"));
        // The comment and both CDATA markers are gone, and the text x inside the section is kept.
        assertEquals("|<a>|x|</a>||", render(list));
    }

    @Test
    public void validationAppliesTheStoredSchemaUntilTurnedOff() throws Exception {
        // The schema gives element a an optional attribute k with the default value d.
        Schema schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new StreamSource(new StringReader(
                "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'><xs:element name='a'><xs:complexType>"
                + "<xs:attribute name='k' default='d'/></xs:complexType></xs:element></xs:schema>")));
        ValrorexXMLConfiguration configuration = new ValrorexXMLConfiguration();
        configuration.setProperty("http://lcs.lixm.org/propety/schema", schema);
        configuration.setFeature("http://lcs.lixm.org/feature/validation", true);
        SimpleDocumentList list = new SimpleDocumentList(4);
        SimpleXMLModelizer modelizer = new SimpleXMLModelizer(list);
        // The configuration can also be set after construction, and it is used by the modelize
        // below.
        modelizer.setConfigure(configuration);
        modelizer.modelize(stream("<a/>"));
        // Validation against the stored schema adds the default k="d" to the start tag even though
        // the input has no attributes.
        assertEquals("<a k=\"d\">", list.get(1).toString());

        // With the feature off, the schema stays stored but is not applied, so the start tag comes
        // out without k.
        configuration.setFeature("http://lcs.lixm.org/feature/validation", false);
        list.clear();
        modelizer.modelize(stream("<a/>"));
        assertEquals("<a>", list.get(1).toString());
    }
}
