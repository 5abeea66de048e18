/*
 * Empty class with no fields or behavior.
 */
package vcloud.predictor;

public class SampleItem {
}
