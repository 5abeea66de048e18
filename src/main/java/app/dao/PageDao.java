/*
 * Declares an interface of two argument-free void operations: clearCache and onRefresh.
 */
package app.dao;

public interface PageDao {

    void clearCache();

    void onRefresh();
}
