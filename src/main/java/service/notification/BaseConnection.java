/*
 * Empty abstract type for the objects held in the services' connections sets.
 */
package service.notification;

public abstract class BaseConnection {
}
