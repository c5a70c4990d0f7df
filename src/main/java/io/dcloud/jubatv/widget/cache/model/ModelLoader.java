/*
 * Common contract for the disk cache loaders: saving and reading images and objects, removal and
 * clearing, all keyed by a URL or tag string.
 */
package io.dcloud.jubatv.widget.cache.model;

import java.util.List;

public interface ModelLoader<D> {

    boolean remove(String url);

    void clear();

    boolean saveCache(String url,D cache);

    void saveImage(String url);
    <D> D getImage(String url);

    <D> List<D> getCacheList(String url, Class<D> clazz);

    <D> D getObjCache(String url, Class<D> clazz);




}
