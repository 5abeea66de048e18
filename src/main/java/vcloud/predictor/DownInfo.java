/*
 * Empty class with no fields; parsed entries are plain instances.
 */
package vcloud.predictor;

public class DownInfo {
}
