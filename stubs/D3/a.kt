// Stand-in for the login/command call token passed to the callback roles.
package D3

class a
