/*
 * Wraps a list of sample items that stays null until assigned.
 */
package vcloud.predictor;

import java.util.ArrayList;

public class SampleList {

    public ArrayList<SampleItem> items = null;
}
