// Stand-in replacement for the HandlePathOz library's listener (not served here): told the file path
// that HandlePathOz resolved from one picked Uri, with the error when it could not be resolved.
package br.com.onimur.handlepathoz;

import br.com.onimur.handlepathoz.model.PathOz;

public interface HandlePathOzListener {

    interface SingleUri {
        void onRequestHandlePathOz(PathOz pathOz, Throwable tr);
    }
}
