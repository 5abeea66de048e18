/*
 * ServiceClient names the ImageFilterGroup class from app.core.time.client.service.
 */
package app.time.client.service

typealias ServiceClient = app.core.time.client.service.ImageFilterGroup
