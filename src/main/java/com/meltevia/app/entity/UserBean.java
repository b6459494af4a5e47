/*
 * Declares an empty class with no fields or methods.
 */
package com.meltevia.app.entity;

public class UserBean {
}
