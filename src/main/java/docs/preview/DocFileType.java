/*
 * The file kinds that getDocFileType can report, with OTHER covering everything else.
 */
package docs.preview;

public enum DocFileType {
   PDF,
   JPG,
   GIF,
   PNG,
   OTHER
}
