package org.valrorex.impl.optional.cnif;

import org.lixm.core.model.XMLModel;
import org.lixm.optional.v15.atattch.XMLReceiver;

/**
 * Receives the models that an AbstractXMLCrawler accepts, each as a clone.
 */
public abstract class AbstractXMLIndexer implements XMLReceiver {
	/**
	 * Indexes one model handed on by the crawler.
	 */
	@Override
	public abstract void receive(XMLModel model);

}
