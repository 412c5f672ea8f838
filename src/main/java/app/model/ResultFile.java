/*
 * One downloadable result file. Its id, type and url name the request and the local file, and
 * downloadFile sets path and downloaded once the file is written.
 */
package app.model;

public class ResultFile {

    public String id;
    public String url;
    public String type;
    public String path;
    public boolean downloaded;

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public boolean isDownloaded() {
        return downloaded;
    }
}
