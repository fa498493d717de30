/*
 * Checks that each dynamic model type accepts its setters until setSeal(true). After sealing,
 * every setter throws IllegalStateException and the rendered text stays as it was. The shared
 * helper compares toString before and after the rejected setters, so a setter that changed state
 * before throwing would fail the test. The second test covers the CDATA start and end markers:
 * their fixed text, equality by kind and cloning.
 */
package org.valrorex.impl.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.lixm.core.list.AttributesList;

public class ModelTest {

    /** Seals the model, then each setter must throw and leave its text as it was. */
    private static void assertKeptWhenSealed(String text, Object model, ThrowingRunnable seal, ThrowingRunnable... setters)
            throws Throwable {
        // Checking the text before sealing makes the check after the loop show that the rejected
        // setters changed nothing.
        assertEquals(text, model.toString());
        seal.run();
        for (ThrowingRunnable setter : setters) {
            // assertThrows catches each throw, so every setter is tried on its own and the loop
            // goes on.
            assertThrows(IllegalStateException.class, setter);
        }
        assertEquals(text, model.toString());
    }

    @Test
    public void dynamicModelsTakeSettersUntilSealed() throws Throwable {
        DynamicAttributeModelImpl attribute = new DynamicAttributeModelImpl("k", "1", "", "");
        attribute.setLocalName("key");
        attribute.setPrefix("p");
        attribute.setValue("2");
        attribute.setNamespace("urn:p");
        // The attribute renders as prefix, colon, local name, then the quoted value.
        assertKeptWhenSealed("p:key=\"2\"", attribute, () -> attribute.setSeal(true), () -> attribute.setLocalName("x"),
                () -> attribute.setPrefix("x"), () -> attribute.setValue("x"), () -> attribute.setNamespace("x"));
        // The namespace does not appear in toString, so the value kept after sealing is checked
        // directly.
        assertEquals("urn:p", attribute.getNamespace());

        DynamicElementModelImpl element = new DynamicElementModelImpl("e", "", "");
        element.setLocalName("f");
        element.setPefix("p");
        element.setNamespace("urn:p");
        // An element renders as prefix:local with no angle brackets.
        assertKeptWhenSealed("p:f", element, () -> element.setSeal(true), () -> element.setLocalName("x"),
                () -> element.setPefix("x"), () -> element.setNamespace("x"));
        assertEquals("urn:p", element.getNamespace());

        DynamicElementModelImpl other = new DynamicElementModelImpl("o", "", "");
        DynamicStartTagModelImpl start = new DynamicStartTagModelImpl(other);
        // The tag was built on element o, but the rendering below shows the replaced element p:f.
        start.setElement(element);
        start.setAttributes(new AttributesList(new DynamicAttributeModelImpl[] {attribute}));
        // The start tag renders the element, then each attribute, inside angle brackets.
        assertKeptWhenSealed("<p:f p:key=\"2\">", start, () -> start.setSeal(true), () -> start.setElement(other),
                () -> start.setAttributes(new AttributesList(new DynamicAttributeModelImpl[0])));

        DynamicEndTagModelImpl end = new DynamicEndTagModelImpl(other);
        end.setElement(element);
        // The end tag renders the same element with a leading slash.
        assertKeptWhenSealed("</p:f>", end, () -> end.setSeal(true), () -> end.setElement(other));

        DynamicCharactersModelImpl characters = new DynamicCharactersModelImpl("a");
        characters.setText("b");
        // A characters model renders as its text alone.
        assertKeptWhenSealed("b", characters, () -> characters.setSeal(true), () -> characters.setText("x"));

        DynamicCommentModelImpl comment = new DynamicCommentModelImpl("a");
        comment.setText("b");
        // A comment renders its text inside comment delimiters.
        assertKeptWhenSealed("<!--b-->", comment, () -> comment.setSeal(true), () -> comment.setText("x"));

        DynamicProcessingInstructionModelImpl instruction = new DynamicProcessingInstructionModelImpl("t", "d");
        instruction.setTarget("u");
        instruction.setData("v");
        // A processing instruction renders its target and data separated by a space.
        assertKeptWhenSealed("<?u v?>", instruction, () -> instruction.setSeal(true), () -> instruction.setTarget("x"),
                () -> instruction.setData("x"));

        // Built with version 1.0 and null encoding and standalone. Once the setters fill them, all
        // three parts appear in the rendering.
        DynamicXmlDeclModelImpl declaration = new DynamicXmlDeclModelImpl("1.0", null, null);
        declaration.setVersion("1.1");
        declaration.setEncoding("UTF-8");
        declaration.setStandalone("yes");
        assertKeptWhenSealed("<?xml version=\"1.1\" encoding=\"UTF-8\" standalone=\"yes\"?>", declaration,
                () -> declaration.setSeal(true), () -> declaration.setVersion("x"), () -> declaration.setEncoding("x"),
                () -> declaration.setStandalone("x"));
    }

    @Test
    public void cdataMarkersRenderEqualTheirKindAndClone() {
        StartCdataModelImpl start = new StartCdataModelImpl();
        EndCdataModelImpl end = new EndCdataModelImpl();
        assertEquals("<![CDATA[", start.toString());
        assertEquals("]]>", end.toString());
        // A fresh instance of the same kind is equal. The checks across kinds run in both
        // directions, so equality is shown to be symmetric.
        assertEquals(start, new StartCdataModelImpl());
        assertEquals(end, new EndCdataModelImpl());
        assertNotEquals(start, end);
        assertNotEquals(end, start);

        Object startCopy = start.clone();
        Object endCopy = end.clone();
        // Clones are new objects that still compare equal to the marker they came from.
        assertNotSame(start, startCopy);
        assertNotSame(end, endCopy);
        assertEquals(start, startCopy);
        assertEquals(end, endCopy);
    }
}
