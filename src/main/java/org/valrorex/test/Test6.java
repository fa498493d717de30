/*
 * Reads the classpath resource res/test2.xml through a modelizer that stores its models in a
 * shared document list, then prints each stored model. The constructor does all the work, and a
 * phase failure prints the stack trace and exits with status 1.
 */
package org.valrorex.test;

import java.io.InputStream;

import org.lixm.core.common.LIXMPhaseException;
import org.lixm.core.model.AbstractModel;
import org.valrorex.impl.core.list.SimpleDocumentList;
import org.valrorex.impl.core.modelizer.SimpleXMLModelizer;

/**
 * <p>
 * Test for XML Modelizer.
 * </p>
 */
@SuppressWarnings("unused")
public class Test6
{

    private SimpleXMLModelizer	modelizer;

    private SimpleDocumentList	list;

    public Test6()
    {
        // The list is created first because the modelizer is built around it.
        this.list = new SimpleDocumentList(10);
        try {
            this.modelizer = new SimpleXMLModelizer(this.list);
        }
        catch (LIXMPhaseException e) {
            e.printStackTrace();
            System.exit(1);
        }
        try {
            InputStream is = this.getClass().getClassLoader().getResourceAsStream("res/test2.xml");
            this.modelizer.modelize(is);
        }
        catch (LIXMPhaseException e) {
            e.printStackTrace();
            System.exit(1);
        }
        // Prints the models gathered by modelize above.
        for (final AbstractModel model : this.list) {
            System.out.println(model);
        }
    }

    public static void main(final String[] args)
    {
        new Test6();
    }

}
