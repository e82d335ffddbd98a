/*
 * Starts the real GUI through Tester.main and looks for the visible "Cipher Tool" frame on the
 * event thread. It then clicks its mode and action buttons with empty input boxes and checks the
 * prompts written to the output text area. Every Swing call runs inside invokeAndWait. The frame
 * is stored in a field between the two tasks and disposed in a finally block.
 */
package ciphertext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import org.junit.Test;

/**
 * Needs a display; run it under xvfb-run.
 */
public class TesterTest {

    /**
     * Written by the first event-thread task and read by the second. invokeAndWait finishes the
     * first task before the second is queued.
     */
    private Frame window;

    @Test
    public void emptyBoxPromptsAndClear() throws Exception {
        Tester.main(new String[0]);
        // Any GUI setup that main has already posted to the event queue runs before this search.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                for (Frame f : Frame.getFrames()) {
                    // If several frames match, the last one returned by getFrames is kept.
                    if (f.isVisible() && f.getTitle().equals("Cipher Tool")) {
                        window = f;
                    }
                }
            }
        });
        try {
            EventQueue.invokeAndWait(new Runnable() {
                public void run() {
                    ((AbstractButton) find(window, "Columnar Transposition")).doClick();
                    // Columnar mode disables Decipher.
                    assertFalse(find(window, "Decipher").isEnabled());
                    assertTrue(find(window, "Columns:") instanceof JLabel);
                    ((AbstractButton) find(window, "Encipher")).doClick();
                    // A null text argument returns the first text area found, which is the output
                    // area.
                    JTextArea out = (JTextArea) find(window, null);
                    assertEquals("Please enter a value in the COLUMNS box.\n\n", out.getText());
                    ((AbstractButton) find(window, "Clear")).doClick();
                    assertEquals("", out.getText());
                    ((AbstractButton) find(window, "ROTx (Caesar)")).doClick();
                    ((AbstractButton) find(window, "Decipher")).doClick();
                    // The ROT prompt appearing shows that Decipher acts in Caesar mode.
                    assertEquals("Please enter a value in the ROT VALUE box.\n\n", out.getText());
                    ((AbstractButton) find(window, "Custom Cipher")).doClick();
                    ((AbstractButton) find(window, "Decipher")).doClick();
                    // endsWith accepts whatever text comes before the Custom prompt.
                    assertTrue(out.getText().endsWith("in the CUSTOM TEXT box.\n\n"));
                }
            });
        } finally {
            // Disposing in finally closes the frame even when an assertion fails.
            window.dispose();
        }
    }

    /** The button or label with this text, or the text area when text is null. */
    private static Component find(Container in, String text) {
        // Depth-first search over children, returning the first match.
        for (Component c : in.getComponents()) {
            if (text == null ? c instanceof JTextArea
                    : (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
                    || (c instanceof JLabel && text.equals(((JLabel) c).getText()))) {
                return c;
            }
            // Swing components are Containers too, so the search also descends into buttons and
            // labels.
            if (c instanceof Container) {
                Component found = find((Container) c, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
