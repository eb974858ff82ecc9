/*
 * Runs JalvanorExample.main on a four-root XMI file in a temporary folder with System.out
 * captured. It then checks the printed tree, the change messages raised by setting Default String
 * to omission, and the tree printed afterwards.
 */
package jalvanor.example;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JalvanorExampleTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void printsTheTreeAndSetsAPropertyAsAPropertySheetDoes() throws Exception {
        File model = folder.newFile("model.jalvanor");
        // The second deviation has an empty name, so its label falls back to the bare type name.
        Files.write(model.toPath(), ("<xmi:XMI xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:jalvanor=\"http://jalvanor/1.0\">"
                + "<jalvanor:Model/><jalvanor:OutputDeviation name=\"O-\"/><jalvanor:OutputDeviation name=\"\"/><jalvanor:NamedClass name=\"Pump\"/></xmi:XMI>").getBytes("UTF-8"));
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            // Both deviations have a Default String row, so both are set, which gives the two
            // label-update lines checked below.
            JalvanorExample.main(new String[] { model.getPath(), "Default String", "omission" });
        } finally {
            // Restored in finally so that a failure in main does not leave later tests printing
            // into the buffer.
            System.setOut(out);
        }
        String text = printed.toString("UTF-8");
        assertTrue(text, text.contains("Model  [Item.gif#Model]\nOutput Deviation O-  [OutputDeviation.gif]\n    Name = O-\n    Default String = \n"));
        assertTrue(text, text.contains("Named Class Pump  [NamedClass.gif]\n    Name = Pump\n"));
        assertTrue(text, text.contains("changed: Output Deviation O- (label update)\nchanged: Output Deviation (label update)\n"));
        assertTrue(text, text.contains("after setting Default String to omission:\nModel"));
        assertTrue(text, text.contains("    Default String = omission\n    System Out Port = false\nOutput Deviation  [OutputDeviation.gif]\n"));
    }
}
