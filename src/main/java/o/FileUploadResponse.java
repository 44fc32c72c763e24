/*
 * Response shapes for file uploads: ResponseData with a type, a message and nested FileConstraints
 * holding allowed extensions and size, and UploadedFileInfo with an uploaded file name and a
 * storage path.
 */
package o;

public class FileUploadResponse {

    public static class ResponseData {
        public String getType() {
            return this.Type;
        }

        private String Type;

        public String getMessage() {
            return this.Message;
        }

        private String Message;

        private FileConstraints Data;

        public FileConstraints getData() {
            return this.Data;
        }

        private String Status;

        /**
         * Inner rather than static, so each instance belongs to an enclosing ResponseData.
         */
        public class FileConstraints {

            private String BlockedFileExtensions;
            private String AllowedFileExtensions;
            private Integer Type;

            private Integer AllowedFileSize;

            public String getAllowedFileExtensions() {
                return this.AllowedFileExtensions;
            }

            /**
             * Unboxes the Integer, so a missing size throws NullPointerException instead of
             * returning 0.
             */
            public int getAllowedFileSize() {
                return this.AllowedFileSize;
            }
        }
    }

    public static class UploadedFileInfo {
        private String relativeFilePath;
        private String uploadedFile;
        private String description;
        private String Status;
        private String s3FilePath;

        public String getS3FilePath() {
            return this.s3FilePath;
        }

        public String getUploadedFile() {
            return this.uploadedFile;
        }
    }
}
