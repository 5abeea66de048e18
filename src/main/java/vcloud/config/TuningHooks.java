package vcloud.config;

/**
 * Empty class with no fields or methods.
 */
public class TuningHooks {
}
