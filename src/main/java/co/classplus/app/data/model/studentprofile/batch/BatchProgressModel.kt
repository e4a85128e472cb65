/*
 * Immutable record pairing a user with one batch's identifiers and archived flag.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val userId: Int, val batchId: String, val batchName: String, val orgCode: String, val isArchived: Boolean)
