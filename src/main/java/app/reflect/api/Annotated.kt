/*
 * Exposes the list of annotations attached to whatever implements this.
 */
package app.reflect.api

import java.lang.annotation.Annotation

interface Annotated {
    val annotations: List<Annotation>
}
