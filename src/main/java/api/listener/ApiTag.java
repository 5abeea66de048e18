package api.listener;

/**
 * 标记接口
 */
public interface ApiTag {
}
