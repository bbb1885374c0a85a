// Stand-in for the library's computed result type.
package app.tasks;

public class TaskResult {
}
