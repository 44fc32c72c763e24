package common;

/**
 * The list that hosts the document details rows; the rows and the nested lists are handed it.
 */
public interface CallbackListener {
}
