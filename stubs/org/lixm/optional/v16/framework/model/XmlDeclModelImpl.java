/* Stand-in for the org.lixm API, which no reachable registry serves: only what the project calls. */
package org.lixm.optional.v16.framework.model;

import org.lixm.core.model.AbstractModel;

/**
 * An XML declaration. An encoding or standalone of null is left out.
 */
public class XmlDeclModelImpl extends AbstractModel {

    protected String version;
    protected String encoding;
    protected String standalone;

    public XmlDeclModelImpl(String version, String encoding, String standalone) {
        super(3);
        this.version = version;
        this.encoding = encoding;
        this.standalone = standalone;
    }

    @Override
    public String toString() {
        return "<?xml version=\"" + version + "\""
                + (encoding == null ? "" : " encoding=\"" + encoding + "\"")
                + (standalone == null ? "" : " standalone=\"" + standalone + "\"") + "?>";
    }
}
