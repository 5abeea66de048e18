// Stand-in for the routing SDK's handle of a pending route, under the package HandlerRegistry names.
package jobs.core

typealias JobHandle = work.job.JobHandle
