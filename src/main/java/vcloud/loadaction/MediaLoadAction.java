/*
 * Pairs a task with an integer action code and renders both as multi-line text through toString.
 */
package vcloud.loadaction;

import com.bytedance.vcloud.preload.f_2;

public class MediaLoadAction {

    public f_2 task = null;
    public int action = 0;

    public MediaLoadAction(f_2 task, int action) {
        this.task = task;
        this.action = action;
    }

    @Override
    public String toString() {
        StringBuilder strBuild = new StringBuilder();
        strBuild.append("\n");

        strBuild.append( " MediaLoadAction: ");
        strBuild.append( "\n");

        // A null task is left out of the text instead of being printed.
        if (task != null) {
            strBuild.append("mTask: ").append(task.toString()).append( "\n");
        }
        strBuild.append("mAction: ").append(action);
        strBuild.append( "\n");

        return strBuild.toString();
    }
}
