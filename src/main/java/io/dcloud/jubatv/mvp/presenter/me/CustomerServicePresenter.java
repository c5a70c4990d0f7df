/*
 * Contract for customer-service chat actions: compressing a local image, and requests for a token,
 * message history, auto-replies and an image upload.
 */
package io.dcloud.jubatv.mvp.presenter.me;

import io.dcloud.jubatv.http.service.DataService;

import java.io.File;
import java.util.Map;

public interface CustomerServicePresenter {
    void compressIMG(String path);

    void toCustomerToken(Map<String, String> map, DataService service);

    void toCustomerMessageData(Map<String, String> map, DataService service);

    void toAutoreplyData(Map<String, String> map, DataService service);

    void toloadCustomerImageData(Map<String, String> map, File file, DataService service);
}
