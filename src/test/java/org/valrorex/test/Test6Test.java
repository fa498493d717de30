/*
 * Runs Test6 with standard output captured and checks it prints each model of test2.xml, one per
 * line, in order.
 */
package org.valrorex.test;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class Test6Test {

    @Test
    public void printsEveryModelOfTest2InDocumentOrder() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Test6.main(new String[0]);
        } finally {
            // Restoring in finally keeps a failed run from redirecting later output.
            System.setOut(out);
        }
        // Start and end document models render as empty strings, hence the blank first and last
        // entries.
        String[] lines = {
            "", "<?catalog-style mode=\"flat\"?>", "<c:catalog c:lang=\"ja\" id=\"c1\">", "<!-- two items -->",
            "<c:item>", "<c:name>", "pen", "</c:name>", "</c:item>",
            "<c:item>", "<c:name>", "ink", "</c:name>", "<c:note>", "<![CDATA[", "a < b", "]]>", "</c:note>", "</c:item>",
            "</c:catalog>", ""
        };
        assertEquals(String.join(System.lineSeparator(), lines) + System.lineSeparator(), printed.toString());
    }
}
