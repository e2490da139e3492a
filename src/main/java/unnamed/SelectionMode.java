/*
 * Three selection states, in ordinal order: None, Selection and Cursor.
 */
package unnamed;

public enum SelectionMode {
    None,

    Selection,

    Cursor
}
