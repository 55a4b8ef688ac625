/*
 * Holds empty string and font namespaces that resource properties extend.
 */
package cydefen.shared.generated.resources

public object Res {
  public object string
  public object font
}
