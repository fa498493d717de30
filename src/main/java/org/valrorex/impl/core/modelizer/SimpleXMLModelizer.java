/*
 * Builds an XML model list by running a SAX parse whose content and lexical events go to a
 * SimpleModelizerHandler bound to that list. Each stream modelize call runs three steps in order:
 * it sets up the factory (namespace-aware, external entities off, validation and schema taken from
 * the optional configuration), builds a new parser and handler, then parses. The name and URL
 * overloads only open a stream and pass it to the stream version. Factory, parser and handler are
 * instance fields rewritten by every call. Setup failures are wrapped in LIXMPhaseException with
 * code 0, and read or parse failures with code 2.
 */
package org.valrorex.impl.core.modelizer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.validation.Schema;

import org.lixm.core.common.LIXMPhaseException;
import org.lixm.core.common.XMLModelizer;
import org.lixm.core.list.XMLDocumentList;
import org.lixm.core.model.AbstractModel;
import org.lixm.core.model.XMLModel;
import org.lixm.optional.v15.atattch.LIXMConfigurable;
import org.lixm.optional.v15.atattch.LIXMConfigurationException;
import org.lixm.optional.v15.atattch.LIXMConfigurationSupport;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

public class SimpleXMLModelizer implements XMLModelizer, LIXMConfigurable {
	private LIXMConfigurationSupport
		configuration;

	private SimpleModelizerHandler
		handler;

	private XMLDocumentList<AbstractModel>
		list;

	private SAXParser
		saxp;

	private SAXParserFactory
		saxf = SAXParserFactory.newInstance();

	private SimpleXMLModelizer() throws LIXMPhaseException {
		super();
	}

	public SimpleXMLModelizer(XMLDocumentList<AbstractModel> list) throws LIXMPhaseException {
		this();

		setList(list);
	}

	public SimpleXMLModelizer(
			XMLDocumentList<AbstractModel> list,
			LIXMConfigurationSupport configure)
				throws LIXMPhaseException {

		// The list is set through the one-argument constructor first, then the configuration is
		// stored, so both are in place before any modelize call.
		this(list);

		configuration = configure;
	}

	private void factoryInit() throws LIXMPhaseException {

		saxf.setNamespaceAware(true);

		try {
			// Do not resolve external entities of parsed documents.
			saxf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException exception) {
			throw new LIXMPhaseException(exception, (byte) 0);
		} catch (SAXException exception) {
			throw new LIXMPhaseException(exception, (byte) 0);
		}

		boolean
			validation = false;

		try {
			// With no configuration set, getConfigure() returns null and the NullPointerException
			// leaves validation false, so the parse runs without validation.
			validation = getConfigure().getFeature("http://lcs.lixm.org/feature/validation");
		} catch (LIXMConfigurationException exception) {
			// Cannot do something. It's normal exception.
		} catch (NullPointerException exception) {
			// No configuration set; keep the default.
		}

		// Validation and schema are reset on every call because the factory outlives a single
		// parse; otherwise settings from a validating run would carry over to a later
		// non-validating one.
		saxf.setValidating(validation);
		// The factory is reused, so a schema set by an earlier modelize is dropped first.
		saxf.setSchema(null);

		if (validation == true) {
			Schema
				schema = null;

			try {
				// The property value is cast to Schema, so a value of another type stops the call
				// with a ClassCastException rather than being ignored.
				schema = (Schema) getConfigure().getProperty("http://lcs.lixm.org/propety/schema");
			} catch (LIXMConfigurationException exception) {
				// Cannot do something. It's normal exception.
			} catch (NullPointerException exception) {
				// No configuration set; keep the default.
			}

			if (validation == true && schema != null) {
				saxf.setSchema(schema);
			}
		}
	}

	@Override
	public LIXMConfigurationSupport getConfigure() {
		return configuration;
	}

	public SimpleModelizerHandler getHandler() {
		return handler;
	}

	@Override
	public XMLDocumentList<? extends XMLModel> getList() {
		return list;
	}

	private XMLReader getXMLReader() throws LIXMPhaseException {
		XMLReader
			r = null;

		try {
			// The handlers were set in parserInit on the reader the parser wraps, and they only
			// reach this parse if the parser returns that same reader here.
			r = saxp.getXMLReader();
		} catch (SAXException exception) {
			throw new LIXMPhaseException(exception, (byte) 2);
		}

		return r;
	}

	@Override
	public void modelize(InputStream is) throws LIXMPhaseException {
		// The order is required: newSAXParser takes the factory settings at creation, so
		// factoryInit must come first, and saxp is null until parserInit has run once.
		factoryInit();

		parserInit();

		startParse(getXMLReader(), is);
	}

	@Override
	public void modelize(String name) throws LIXMPhaseException {
		// The name is looked up as a class-path resource through this class's loader, not as a
		// file path.
		modelize(this.getClass().getClassLoader().getResourceAsStream(name));
	}

	@Override
	public void modelize(URL url) throws LIXMPhaseException {
		InputStream
			is = null;

		try {
			is = url.openStream();
		} catch (IOException exception) {
			// A failure to open the URL gets the same phase code, 2, as a failure during parsing.
			throw new LIXMPhaseException(exception, (byte) 2);
		}

		modelize(is);
	}

	private void parserInit() throws LIXMPhaseException {
		try {
			saxp = saxf.newSAXParser();
		} catch (ParserConfigurationException exception) {
			throw new LIXMPhaseException(exception, (byte) 0);
		} catch (SAXException exception) {
			throw new LIXMPhaseException(exception, (byte) 0);
		}

		// A fresh handler is built for each parse, bound to the current configuration and list.
		handler = new SimpleModelizerHandler(
				getConfigure(),
				list);

		try {
			// Registering the handler as the lexical handler lets it also receive comment, CDATA
			// and DTD boundary events, which the content handler alone does not get.
			saxp.getXMLReader().setProperty("http://xml.org/sax/properties/lexical-handler", handler);
		} catch (SAXNotRecognizedException exception) {
			throw new LIXMPhaseException(exception, (byte) 0);
		} catch (SAXNotSupportedException exception) {
			throw new LIXMPhaseException(exception, (byte) 0);
		} catch (SAXException exception) {
			throw new LIXMPhaseException(exception, (byte) 0);
		}

		try {
			saxp.getXMLReader().setContentHandler(handler);
		} catch (SAXException exception) {
			throw new LIXMPhaseException(exception, (byte) 0);
		}


	}

	@Override
	public void setConfigure(LIXMConfigurationSupport configure) {
		configuration = configure;
	}

	public void setHandler(SimpleModelizerHandler handler) {
		// A handler set here is replaced by the next modelize call, because parserInit always
		// builds a new one.
		this.handler = handler;
	}

	@Override
	public void setList(XMLDocumentList<AbstractModel> list) {
		this.list = list;
	}

	private void startParse(XMLReader r, InputStream is) throws LIXMPhaseException {
		try {
			// IO and SAX errors raised while reading both end the parse with phase code 2, and
			// whatever the handler added to the list before the error stays there.
			r.parse(new InputSource(is));
		} catch (IOException exception) {
			throw new LIXMPhaseException(exception, (byte) 2);
		} catch (SAXException exception) {
			throw new LIXMPhaseException(exception, (byte) 2);
		}
	}

}
