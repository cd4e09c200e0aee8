// Stand-in for the Honor atomic-service task description.
package bean;

public class TaskBean {
}
