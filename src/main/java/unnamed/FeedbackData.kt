/*
 * Holds a feedback entry's name and suggestion as mutable properties; email is only a constructor
 * argument.
 */
package unnamed

class FeedbackData(var name: String, email: String, var suggestion: String)
