/*
 * Wraps phone numbers and text-edit details into a PiiResult, and sets its last flag when any
 * number equals an entry of a fixed block list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class PiiFilter {

    public static PiiResult buildResult(List<String> phoneNumbers,
                                        String originalText,
                                        String newText,
                                        String replacementFormat,
                                        int[] maskedCharacterIndexes,
                                        int i, boolean isEdited) {
        List<String> blockList = getBlockedKeywords();
        // Works on a copy so the caller's list is untouched. After retainAll, only entries equal
        // to a blocked string remain, duplicates included.
        List<String> commonWords = new ArrayList<>(phoneNumbers);
        commonWords.retainAll(blockList);
        final boolean phoneNumbersFound = commonWords.size() > 0;
        return new PiiResult(phoneNumbers.toArray(new String[0]),
                originalText, newText, replacementFormat, maskedCharacterIndexes, i, isEdited, phoneNumbersFound);
    }

    /**
     * Builds a new two-entry list on each call from the decimal strings of two ints, so matching
     * is exact string equality.
     */
    private static List<String> getBlockedKeywords(){
        List<String> list = new ArrayList<String>();
        list.add(String.valueOf(91));
        list.add(String.valueOf(102));
        return list;
    }
}
