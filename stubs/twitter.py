# Stand-in for Twitter's search API: GET /search/tweets.json on localhost:8089, with tweets of its own.
import json
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

TWEETS = [(101, "Hello #java"), (102, "Streams in #java 8"), (103, "Learning #python"), (104, "#java and #python")]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        params = parse_qs(urlparse(self.path).query)
        words = params.get("q", [""])[0].split()
        found = [{"id": i, "text": t} for i, t in TWEETS if all(w in t for w in words)]
        body = json.dumps({"statuses": found[:int(params.get("count", ["15"])[0])], "search_metadata": {}})
        self.send_response(200)
        self.end_headers()
        self.wfile.write(body.encode())


HTTPServer(("localhost", 8089), Handler).serve_forever()
