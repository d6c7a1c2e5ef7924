/*
 * Wraps a DOM Element, passing code 9 and it to the superclass.
 */
package app.dom;

import app.jobs.a0_2;

import org.w3c.dom.Element;

public final class ElementNode extends a0_2 {
   public final Element element;

   public ElementNode(Element element) {
      super(9, element);
      this.element = element;
   }
}
