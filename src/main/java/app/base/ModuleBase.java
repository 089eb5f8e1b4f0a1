/*
 * Abstract base that adds no members of its own, so subclasses get all their behaviour from o_2.
 */
package app.base;

import app.sharing.o_2;

public abstract class ModuleBase extends o_2 {
}
