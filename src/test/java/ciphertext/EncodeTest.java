/*
 * Checks the static ciphers in Encode against fixed inputs and expected outputs: shift alphabets,
 * a keyed alphabet, shift guessing against a loaded word list, Morse code and columnar
 * transposition. The shift-guessing test first assigns the shared static field Encode.text, so
 * decCaesar sees that list.
 */
package ciphertext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EncodeTest {

    @Test
    public void rotEnciphersAndDeciphers() {
	char[] one = Encode.rot(1).toCharArray();
	// Letters come out uppercase, and the '!' passes through unchanged.
	assertEquals("GH!", Encode.encipher("Hi!", one));
	assertEquals("HI", Encode.decipher("GH", one));
	// Values past 26 wrap.
	assertEquals(Encode.rot(3), Encode.rot(29));
	assertEquals(Encode.rot(0), Encode.rot(26));
    }

    @Test
    public void customAlphabetRoundTrips() {
	char[] code = "QWERTYUIOPASDFGHJKLZXCVBNM".toCharArray();
	String out = Encode.encipher("Attack", code);
	assertEquals("QZZQEA", out);
	assertEquals("ATTACK", Encode.decipher(out, code));
    }

    @Test
    public void autoDecodeFindsTheShift() throws Exception {
	// The loop asserts that each adjacent pair is in strictly ascending order, so the loaded list
	// is sorted and has no duplicates.
	Encode.text = Extract.work("List");
	for (int x = 1; x < Encode.text.length; x++) {
	    assertTrue(Encode.text[x - 1] + " before " + Encode.text[x], Encode.text[x - 1].compareTo(Encode.text[x]) < 0);
	}
	String in = Encode.encipher("We will meet at the old house.", Encode.rot(5).toCharArray());
	// The period is gone and the text is uppercased in the guessed plaintext.
	assertEquals("ROT-5: WE WILL MEET AT THE OLD HOUSE", Encode.decCaesar(in));
	// When no shift yields a match, the result reports ROT-27.
	assertEquals("ROT-27: No Match", Encode.decCaesar("12345"));
    }

    @Test
    public void morseEncodesAndDecodes() {
	// Letters are split by single spaces and words by " | ", and the '!' is dropped.
	assertEquals("... --- ... | .... ..", Encode.morseEncode("SOS hi!"));
	assertEquals("SOS HI", Encode.morseDecode("... --- ... | .... .."));
	// The unknown token "---x" is skipped rather than decoded.
	assertEquals("SOS", Encode.morseDecode("... ---x --- ..."));
    }

    @Test
    public void columnarReadsDownColumns() {
	// "HELLOWORLD" in 3 columns gives rows HEL, LOW, ORL, D. With padding, the last row is filled
	// with random capitals, so the regex accepts any letter in those two places.
	assertTrue(Encode.columnar("HELLO WORLD", 3, true).matches("HLODEOR[A-Z]LWL[A-Z]"));
	// Without padding, the partial last row ("D") does not appear in the output.
	assertEquals("HLOEORLWL", Encode.columnar("HELLO WORLD", 3, false));
    }
}
