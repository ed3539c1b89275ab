/*
 * Mutable, serializable holder for one document: its DocumentType, a content type string and the
 * file content as a string. The constructor sets all three and setters can replace each.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

public class Document implements Serializable {

    private DocumentType documentType;
    private String contentType;
    /**
     * Stored exactly as given. This class neither validates nor decodes the content, and null is
     * accepted.
     */
    private String fileContent;

    public Document(DocumentType documentType, String contentType, String fileContent) {
        this.documentType = documentType;
        this.contentType = contentType;
        this.fileContent = fileContent;
    }

    public String getContentType() {
        return contentType;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public String getFileContent() {
        return fileContent;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDocumentType(DocumentType documentType) {
        this.documentType = documentType;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }
}
