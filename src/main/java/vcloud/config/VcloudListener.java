package vcloud.config;

/**
 * Empty interface; implementers take on no methods.
 */
public interface VcloudListener {
}
