// Stand-in for the contextor server, which cannot be had here: it listens on
// port 1900, serves one connected DraveVo after another and prints every line
// that it receives, so that what Execute sends can be read on its console.
// Run it with: java stubs/ContextorServer.java

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

public class ContextorServer {
    static public void main(String args[]) throws IOException {
	ServerSocket server = new ServerSocket(1900);
	System.out.println("contextor stand-in listening on port 1900");
	while (true) {
	    try (Socket client = server.accept()) {
		System.out.println("DraveVo connected");
		BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
		String line;
		while ((line = in.readLine()) != null)
		    System.out.println(line);
	    } catch (IOException e) {
		System.out.println(e);
	    }
	    System.out.println("DraveVo disconnected");
	}
    }
}
