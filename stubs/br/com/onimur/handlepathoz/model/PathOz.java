// Stand-in replacement for the HandlePathOz library's result model (not served here): the real file
// path resolved from a picked Uri ("" when it could not be resolved).
package br.com.onimur.handlepathoz.model;

public class PathOz {

    private final String path;

    public PathOz(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
