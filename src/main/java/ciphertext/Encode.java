package ciphertext;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;

public class Encode {

    /**
     * Index 0 holds A and 25 holds Z, so a letter's code sits at ch - 65.
     */
    private static String[] morseCodes = { ".-", "-...", "-.-.", "-..", ".", "..-.",
	"--.", "....", "..", ".---", "-.-", ".-..", "--", "-.", "---", ".--.", "--.-",
	".-.", "...", "-", "..-", "...-", ".--", "-..-", "-.--", "--.."
    };
    /**
     * decCaesar looks words up with Arrays.binarySearch, so this must be set and sorted in
     * ascending order before it runs. Only exact uppercase matches count.
     */
    public static String[] text = null;

    /**
     * code needs at least 26 entries. A letter ch maps to code[ch - 65] and anything else passes
     * through unchanged, so rot(1) turns "Hi!" into "GH!".
     */
    public static String encipher(String in, char[] code) {
	in = in.toUpperCase(); // Makes all the text capitalized for consistency.
	int length = in.length();
	String result = ""; //Our results will get added to this.
	for (int x = 0; x < length; x++) { //Loops through each character in the input.
	    char ch = in.charAt(x);
	    if (ch > 64 && ch < 91) { //If it's a letter, run the encoding loop. This filters out any characters that are not letters.
		int pick = ch - 65; //Used to select the character from the code array.
		result += code[pick]; //Selects the character.
	    } else { //If none of the above are true, skip character encoding
		result += ch;
	    }
	}
	return result;
    }

    public static String decipher(String mes, char[] in) {
	mes = mes.replaceAll("[,./!?]", ""); //Removes all unwanted characters.
	// Builds the inverse alphabet so that enciphering with it undoes the original.
	char inv[] = new char[26];
	for (int n = 0; n < 26; n++) {
	    inv[in[n] - 65] = (char) (n + 65);
	}
	return encipher(mes, inv);
    }

    public static String rot(int in) {
	// The value 26 is kept as it is and wraps to 0 below, so rot(26) equals rot(0). A value of 29
	// becomes 3.
	if (in > 26) //In case the user selects a value above 26, convert it.
	{
	    in %= 26;
	}
	char[] alpha = new char[26];
	for (int x = 0; x < 26; x++) {
	    // This fills alpha[i] with the letter i - n, so rot(3) is "XYZABC...W" and enciphering
	    // with it shifts each letter back by n.
	    if (in <= 25) {
		alpha[in] = (char) (x + 65);
		in++;
	    } else {
		in -= 26;
		alpha[in] = (char) (x + 65);
		in++;
	    }
	}
	return String.copyValueOf(alpha);
    }

    public static String decCaesar(String in) throws IOException {
	String out = "No Match";
	// Shifts 0 to 26 are tried; 0 and 26 give the same alphabet.
	int[] choose = new int[27]; //27 numerical slots to hold occurrences of values 0-26.
	for (int x = 0; x <= 26; x++) {
	    int instCnt = 0; //Instance count; how many instances of words are found in the dictionary.
	    String cph = decipher(in, rot(x).toCharArray()); //Deciphers the input with the current ROT value.
	    StringTokenizer t = new StringTokenizer(cph); //Tokenize text.
	    // Only the first 10 words are scored for each shift.
	    for (int z = 0; t.hasMoreTokens() && z < 10; z++) {
		String word = t.nextToken();
		int index = Arrays.binarySearch(text, word);
		if (index > -1) {
		    instCnt += 1;
		}
	    }
	    choose[x] = instCnt;
	}
	int mode = 0;
	int rotCnt = 0;
	for (int x = 0; x <= 26; x++) {
	    // Strict > keeps the lowest shift on a tie.
	    if (choose[x] > mode) {
		mode = choose[x];
		rotCnt = x;
	    }
	}
	if (mode != 0) //Check to see that it got a match.
	{
	    out = decipher(in, rot(rotCnt).toCharArray());
	} else {
	    // 27 marks no match, giving "ROT-27: No Match".
	    rotCnt = 27;
	}
	return "ROT-" + rotCnt + ": " + out;
    }

    public static String morseEncode(String in) {
	String out = "";
	in = in.toUpperCase();//Converts the string to all uppercase for consistency.
	in = in.replaceAll("[^A-Z ]", ""); //Strips out any unwanted characters.
	int length = in.length(); //Gets the length of the input string.
	for (int x = 0; x < length; x++) { //Main loop.
	    char ch = in.charAt(x); //Holds the character.
	    // After stripping, only A-Z and spaces remain.
	    int pick = ch - 65; //Character pick; picks the right char out of the array if it is a letter.
	    // "SOS HI" becomes "... --- ... | .... ..".
	    if (ch == 32) {
		out += "| "; //Splits up into different words.
	    } else {
		out += morseCodes[pick] + " "; //Adds the conversion to the result and then adds a space.
	    }
	}
	out = out.trim(); //Trims a trailing space.
	return out; //Returns the final result.
    }

    public static String morseDecode(String in) {
	Map<String, Character> morse = new HashMap<String, Character>();
	for (int x = 65; x < 91; x++) {
	    char letter = (char) x;
	    morse.put(morseCodes[x - 65], letter);
	}
	morse.put("|", ' '); //Allows word grouping.
	String out = "";
	String t = "";
	StringTokenizer tok = new StringTokenizer(in, " ");
	while (tok.hasMoreTokens()) {
	    t = tok.nextToken();
	    // Tokens that are not in the table are dropped without notice.
	    if (morse.containsKey(t)) {
		out += morse.get(t);
	    }
		
	}
	out = out.trim();
	return out;
    }

    public static String columnar(String in, int col, boolean square) {
	System.out.println(in);
	in = in.replaceAll("[ ,.?!]", ""); //Removes spaces, commas, periods, question marks, and exclamation points.
	in = in.toUpperCase(); //Capitalizes all text for consistency.
	int length = in.length();
	// col must be positive. When square is false, characters past the last full row are dropped.
	if (length % col != 0 && square)
	{
	    in += addRandomLetters(col-(length % col)); //Add randomly generated letters to make encoded text symmetric.
	    length = in.length();
	}
	// Example with 3 columns: "HELLO WORLD" becomes "HELLOWORLD" plus random x and y, giving rows
	// HEL, LOW, ORL, Dxy. Reading down each column gives "HLODEORxLWLy".
	char[][] ary = new char[length / col][col];
	for (int x = 0; x <= length - col; x += col) {
	    for (int y = 0; y < col; y++) {
		ary[x / col][y] = in.substring(x, x + col).charAt(y);
	    }
	}
	String out = "";
	for (int x = 0; x < col; x++) { //Sets up the for loop to handle the print out.
	    for (int y = 0; y < ary.length; y++) {
		out += ary[y][x];
	    }
	}
	return out;
    }

    public static String addRandomLetters(int howMany) {
	String out = "";
	Random random = new Random();
	for (int x = 0; x < howMany; x++)
	{
	    out += (char)(65 + random.nextInt(26));
	}
	return out;
    }
}
