/*
 * Holder of file upload limits and flags that has no setters; only five of its eight fields have
 * getters, and limits such as size and count are kept as strings.
 */
package o;

public class FileUploadSettings {
   private String[] AllowedExtensions;
   private String AllowedMaxFiles;
   private String AllowedMaxSize;
   private boolean DifferFileUploadSetting;
   private String RelativePath;
   private boolean RenderFileURL;
   private String BlockedExtensions;
   private String Configuration;

   public FileUploadSettings() {
      // The maximum file count defaults to the string "10"; the other fields start as null or
      // false.
      this.AllowedMaxFiles = "10";
   }

   public boolean isRenderFileURL() {
      return this.RenderFileURL;
   }

   public String getAllowedMaxSize() {
      return this.AllowedMaxSize;
   }

   public String[] getAllowedExtensions() {
      return this.AllowedExtensions;
   }

   public String getAllowedMaxFiles() {
      return this.AllowedMaxFiles;
   }

   public boolean isDifferFileUploadSetting() {
      return this.DifferFileUploadSetting;
   }
}
